/*
 * Lays out children in a grid with a fixed column count, filling rows left to right in child
 * order. onMeasure measures each child against its share of the available space, then totals
 * widths and heights according to sameItemWidth and itemHeightMode. It caches maxCellWidth,
 * maxCellHeight and rowHeightMap for onLayout, which places every child from those caches and
 * therefore depends on a measure pass having run first. Item gravity packs a vertical value in the
 * low four bits and a horizontal value in the next four, and is applied inside each cell.
 */
package com.solneto.xbqcomponent.layout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.solneto.xbqcomponent.R
import kotlin.math.ceil

class XbqGridLayout : ViewGroup {

    companion object {
        val TAG = "XbqGridLayout"

        // item的高度对齐方式
        const val ITEM_HEIGHT_MODE_ROW_SAME = 1 // 同一行高度一致
        const val ITEM_HEIGHT_MODE_ALL_SAME = 2 // 同一个布局下的item高度一致
        const val ITEM_HEIGHT_MODE_CONTENT_HEIGHT = 3 // 高度为内容高度

        //  垂直方向：
        const val ITEM_GRAVITY_TOP = 0x0001           // 顶部对齐
        const val ITEM_GRAVITY_BOTTOM = 0x0002        // 底部对齐
        const val ITEM_GRAVITY_CENTER_VERTICAL = 0x0003   // 垂直居中对齐
        /**
         * Masking isolates the vertical value; TOP, or no vertical bits at all, matches no branch
         * in onLayout and leaves the child at the cell top.
         */
        const val ITEM_GRAVITY_VERTICAL_MASK: Int = 0x000F

        //  水平方向
        const val ITEM_GRAVITY_LEFT = 0x0010            // 左对齐
        const val ITEM_GRAVITY_RIGHT = 0x0020           // 右对齐
        const val ITEM_GRAVITY_CENTER_HORIZONTAL = 0x0030   // 水平居中对齐
        /**
         * LEFT, or no horizontal bits, likewise leaves the child at the cell's left edge.
         */
        const val ITEM_GRAVITY_HORIZONTAL_MASK: Int = 0x00F0

    }

    //  布局属性
    var rowCount: Int = 0
    /**
     * rowCount is overwritten on every onMeasure from childCount and columnCount, so setting it
     * directly has no lasting effect.
     */
    var columnCount: Int = 1
    var rowSpace: Int = 0
    var columnSpace: Int = 0

    //  子View相关属性
    var itemHeightMode: Int = ITEM_HEIGHT_MODE_ROW_SAME
    var sameItemWidth: Boolean = true
    /**
     * Default 0x30 or 0x03 = 0x33 centers children on both axes.
     */
    var itemGravity: Int = ITEM_GRAVITY_CENTER_HORIZONTAL or ITEM_GRAVITY_CENTER_VERTICAL

    // 记录测量数据
    var maxCellWidth = 0
    var maxCellHeight = 0

    // 记录按行布局的高度Map
    var rowHeightMap: MutableMap<Int, Int?> = mutableMapOf()

    /**
     * This constructor skips init, so only the field initializers apply; they match the XML
     * defaults except itemGravity, which keeps its initial value either way.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs)
    }

    fun init(attrs: AttributeSet?) {
        // The typed array is recycled once all attributes are read, so it must not be used after
        // the apply block.
        context.obtainStyledAttributes(attrs, R.styleable.XbqGridLayout).apply {
            columnCount = getInt(R.styleable.XbqGridLayout_column_count, 1)
            itemHeightMode =
                getInt(R.styleable.XbqGridLayout_item_height_mode, ITEM_HEIGHT_MODE_ROW_SAME)
            sameItemWidth = getBoolean(R.styleable.XbqGridLayout_same_item_width, true)
            // Falls back to the current field value, which is the centered default.
            itemGravity = getInt(R.styleable.XbqGridLayout_item_gravity, itemGravity)
            rowSpace = getDimensionPixelSize(R.styleable.XbqGridLayout_row_space, 0)
            columnSpace = getDimensionPixelSize(R.styleable.XbqGridLayout_column_space, 0)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val selfWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val selfWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        val selfHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val selfHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        // 按列数和子View个数计算总行数
        rowCount = ceil(childCount.toDouble() / columnCount).toInt()
        // width and height, discount the gridSpace and paddings
        val availableWidth = selfWidthSize - columnSpace * (columnCount - 1) - paddingLeft - paddingRight
        // Example: 7 children in 3 columns give rowCount = ceil(7/3) = 3; with a 1000px exact
        // width, columnSpace 20 and 10px side paddings, availableWidth = 1000 - 40 - 20 = 940.
        val availableHeight = selfHeightSize - rowSpace * (rowCount - 1) - paddingTop - paddingBottom

        Log.d(
            TAG,
            "self spec: width mode=$selfWidthMode, width size=$selfWidthSize,  height mode=$selfHeightMode, height size=$selfHeightSize"
        )
        // 按行，列分组保存Item
        val layoutData = XbqGridLayoutData(children.asIterable(), columnCount)
        // 测量所有子View
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Calls the private five-argument measureChild below, not ViewGroup's version, so each
            // child gets a per-cell share rather than the whole layout size.
            measureChild(childView, selfWidthMode, availableWidth, selfHeightMode, availableHeight)
        }
        // 子View测量宽度取最大值
        maxCellWidth = children.maxOfOrNull { it.measuredWidth } ?: 0
        // 子View测量高度取最大值
        maxCellHeight = children.maxOfOrNull { it.measuredHeight } ?: 0
        // 计算布局要设置的宽度
        var resultWidth = if (sameItemWidth) {
            // Every column is treated as wide as the widest child, e.g. widest 120 in 3 columns
            // gives 360.
            maxCellWidth * columnCount
        } else {
            // 如果布局行列Item宽度不一致
            var width = 0
            // Without equal widths, the result is the widest row, each row's width being the sum
            // of its children's widths.
            for (i in 0 until rowCount) {
                // 一行数据view
                val rowDatas = layoutData.getRowDatas(i)
                // 一行的宽度，各view宽度加和
                var rowWidth = 0
                rowDatas.forEach { rowWidth += it.measuredWidth }
                // 选取所有行中的宽度最大值
                width = rowWidth.coerceAtLeast(width)
            }
            width
        }
        // 计算布局要设置的高度
        // 记录行高Map（key: 第几行， value: 行高）
        var resultHeight = when (itemHeightMode) {
            // 同一行Item高度想同
            ITEM_HEIGHT_MODE_ROW_SAME -> {
                // Fills rowHeightMap with each row's tallest child, and onLayout later reads it to
                // stack rows.
                var height = 0
                // 对每一行的view进行分组
                for (i in 0 until rowCount) {
                    var maxHeightInRow = 0
                    // 一行数据view
                    val rowDatas = layoutData.getRowDatas(i)
                    // 得到一行中最大Item高度
                    rowDatas.forEach {
                        if (maxHeightInRow < it.measuredHeight)
                            maxHeightInRow = it.measuredHeight
                    }
                    rowHeightMap[i] = maxHeightInRow
                    height += maxHeightInRow
                }
                height
            }
            //  GridLayout中所有Item高度相同
            ITEM_HEIGHT_MODE_ALL_SAME -> {
                // Every row is as tall as the tallest child anywhere in the layout.
                maxCellHeight * rowCount
            }
            // 每个Item：不需要考虑行高问题
            else -> {
                // Content-height mode stacks each column independently, so the height is the
                // tallest column sum, e.g. columns of 100+80 and 90 give 180.
                var maxHeight = 0
                for (i in 0 until columnCount) {
                    var totalHeight = 0
                    // 取一列数据view
                    val colDatas = layoutData.getColumnDatas(i)
                    // 计算整列高度
                    colDatas.forEach {
                        totalHeight += it.measuredHeight
                    }
                    // 得到最大列高度
                    maxHeight = totalHeight.coerceAtLeast(maxHeight)
                }
                maxHeight
            }
        }
        //  测量本布局，加上列间距、行间距以及padding得到最终大小，再按父布局的MeasureSpec取值
        setMeasuredDimension(
            resolveSize(resultWidth + (columnCount - 1) * columnSpace + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(resultHeight + (rowCount - 1) * rowSpace + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * @param childView 要测量的子View
     * @param selfWidthMode 本布局MeasureSpec.mode
     * @param selfWidthSize 本布局可用宽度
     * @param selfHeightMode 本布局SpecMode.modle
     * @param selfHeightSize 本布局可用高度
     */
    private fun measureChild(
        childView: View,
        selfWidthMode: Int,
        selfWidthSize: Int,
        selfHeightMode: Int,
        selfHeightSize: Int
    ) {
        // The child's layout params choose the spec: MATCH_PARENT and WRAP_CONTENT get a share of
        // the available size, and any fixed size is used EXACTLY.
        val lps = childView.layoutParams
        // 测量宽度
        val wSpec = when (lps.width) {
            // 子View的msSpec设置为可用宽度 / 列数
            ViewGroup.LayoutParams.MATCH_PARENT -> when (selfWidthMode) {
                // Example: 940px available over 3 columns gives each MATCH_PARENT child exactly
                // 313px; the remainder of the integer division is not handed out.
                MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                    selfWidthSize / columnCount,
                    MeasureSpec.EXACTLY
                )
                MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                    selfWidthSize / columnCount,
                    MeasureSpec.AT_MOST
                )
                else -> MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            }
            // WRAP_CONTENT children may be narrower than their share but are capped at it.
            ViewGroup.LayoutParams.WRAP_CONTENT -> when (selfWidthMode) {
                MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                    selfWidthSize / columnCount,
                    MeasureSpec.AT_MOST
                )
                MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                    selfWidthSize / columnCount,
                    MeasureSpec.AT_MOST
                )
                else -> MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            }
            else -> MeasureSpec.makeMeasureSpec(
                lps.width,
                MeasureSpec.EXACTLY
            )
        }
        // 测量高度
        val hSpec = when (lps.height) {
            // 按行划分时，可用高度为本布局可用高度 / 行数
            ViewGroup.LayoutParams.MATCH_PARENT -> when (selfHeightMode) {
                MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                    selfHeightSize / rowCount,
                    MeasureSpec.EXACTLY
                )
                // For height, MATCH_PARENT under an AT_MOST parent still gets an EXACTLY share,
                // unlike the width branch, which keeps AT_MOST.
                MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                    selfHeightSize / rowCount,
                    MeasureSpec.EXACTLY
                )
                else -> MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            }
            ViewGroup.LayoutParams.WRAP_CONTENT -> when (selfHeightMode) {
                MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                    selfHeightSize / rowCount,
                    MeasureSpec.AT_MOST
                )
                MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                    selfHeightSize / rowCount,
                    MeasureSpec.AT_MOST
                )
                else -> MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            }
            else -> MeasureSpec.makeMeasureSpec(
                lps.height,
                MeasureSpec.EXACTLY
            )
        }

        // The measured sizes set here are what onMeasure totals and onLayout positions.
        childView.measure(wSpec, hSpec)
        Log.d(TAG, "child_${indexOfChild(childView)}: selfWidthMode=$selfWidthMode, selfWidthSize=$selfWidthSize," +
                "layoutParam.width=${lps.width}, wSpec=$wSpec, width=${childView.measuredWidth}")
    }

    /**
     * Uses the maxCellWidth, maxCellHeight and rowHeightMap cached by the last onMeasure.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 按行，列分组保存Item
        val layoutData = XbqGridLayoutData(children.asIterable(), columnCount)
        // Example: index 4 with 3 columns gives row = ceil(5/3) - 1 = 1 and col = 4 % 3 = 1, the
        // middle cell of the second row.
        children.forEachIndexed { index, view ->
            // 当前Item位于第几行
            val row = ceil((index + 1).toDouble() / columnCount).toInt() - 1
            // 当前Item位于第几列
            val col = index % columnCount
            // 本Cell左上角在Canvas中的left坐标
            val cLeftAdjust = columnSpace * col
            val cLeft = if (sameItemWidth){
                paddingLeft + cLeftAdjust + maxCellWidth * col
            } else {
                // Without equal widths, the left edge is the sum of the measured widths of the
                // views layoutData returns for this index, plus padding and column spacing.
                paddingLeft + cLeftAdjust + layoutData.getPreRowDatas(index).map { it.measuredWidth }.sum()
            }
            // 本Cell左上角在Canvas中的top坐标
            val cTopAdjust = rowSpace * row
            val cTop = when (itemHeightMode) {
                ITEM_HEIGHT_MODE_ROW_SAME -> {
                    // 计算当前行之前的Cell总高度
                    var totalRowHeight = 0
                    for (i in 0 until row) {
                        // Rows above the current one are summed from the heights cached during
                        // measure; a missing entry counts as 0.
                        totalRowHeight += rowHeightMap[i] ?: 0
                    }
                    paddingTop + cTopAdjust + totalRowHeight
                }
                // With equal heights, the top is simply row times the tallest child plus spacing.
                ITEM_HEIGHT_MODE_ALL_SAME -> paddingTop + cTopAdjust + maxCellHeight * row
                else -> paddingTop + cTopAdjust + layoutData.getPreColumnDatas(index).map { it.measuredHeight }.sum()
            }
            // item的layout坐标
            var resultLeft = cLeft
            var resultTop = cTop
            // Cell宽度(同行Cell宽度不一致时For item view宽度可能小于Cell宽度)
            val cellWidth = (if (sameItemWidth) maxCellWidth else view.measuredWidth)
            // Cell高度
            val cellHeight = when (itemHeightMode) {
                ITEM_HEIGHT_MODE_ROW_SAME -> rowHeightMap[row] ?: 0
                ITEM_HEIGHT_MODE_ALL_SAME -> maxCellHeight
                else -> view.measuredHeight
            }
            // Example: cell 120 wide and child 80 wide move the child right by 20 when centered,
            // or by 40 when right-aligned.
            when (itemGravity and ITEM_GRAVITY_HORIZONTAL_MASK) {
                ITEM_GRAVITY_CENTER_HORIZONTAL -> resultLeft += (cellWidth - view.measuredWidth) / 2
                ITEM_GRAVITY_RIGHT -> resultLeft += cellWidth - view.measuredWidth
            }
            when (itemGravity and ITEM_GRAVITY_VERTICAL_MASK) {
                // Example: row 100 tall and child 60 tall move the child down by 20 when centered,
                // or by 40 when bottom-aligned.
                ITEM_GRAVITY_CENTER_VERTICAL -> resultTop += (cellHeight - view.measuredHeight) / 2
                ITEM_GRAVITY_BOTTOM -> resultTop += cellHeight - view.measuredHeight
            }
            // Children are placed at their measured size, never stretched to the cell.
            view.layout(
                resultLeft,
                resultTop,
                resultLeft + view.measuredWidth,
                resultTop + view.measuredHeight
            )
        }
    }
}
