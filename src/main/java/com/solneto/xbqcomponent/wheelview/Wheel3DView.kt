/*
 * Draws a scrolling picker from a list of text entries and keeps one selected index as its state.
 * Touch input and setCurrentIndex both change the selection through select, and only select
 * notifies the listener. Between whole-row steps, the offset field shifts the drawn rows. onDraw
 * uses the index and the offset together to place each visible row, and fades each row by its
 * distance from the middle.
 */
package com.solneto.xbqcomponent.wheelview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A vertical wheel of text entries with the selected one in the middle row, between two lines.
 * A vertical drag moves the selection by whole rows; a tap on a row above or below the middle
 * selects that row. Every change of the selected index goes to the [OnWheelChangedListener].
 */
class Wheel3DView : View {

    fun interface OnWheelChangedListener {
        fun onChanged(view: Wheel3DView, oldIndex: Int, newIndex: Int)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var entries: List<CharSequence> = emptyList()

    /** The selected index, -1 while there are no entries. */
    var currentIndex: Int = -1
        private set

    /** The selected entry's text, empty when there are no entries. */
    val currentItem: CharSequence
        get() = entries.getOrNull(currentIndex) ?: ""

    private var listener: OnWheelChangedListener? = null

    // Rows shown above and below the middle one.
    private val sideRows = 2
    private val textSize = sp(17f)
    /**
     * The row height is 2.4 text sizes. For example, 17 sp at density 3 is 51 px of text and 122
     * px rows.
     */
    private val rowHeight = (textSize * 2.4f).roundToInt()

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#222222")
        textSize = this@Wheel3DView.textSize
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val otherPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#888888")
        textSize = this@Wheel3DView.textSize * 0.9f
        textAlign = Paint.Align.CENTER
    }
    private val linePaint = Paint().apply {
        color = Color.parseColor("#DDDDDD")
        strokeWidth = 1f * resources.displayMetrics.density
    }

    // How far the entries are drawn below their rest position, in pixels, while dragging or
    // animating.
    private var offset = 0f
    private var animator: ValueAnimator? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) {
        this.listener = listener
    }

    /** Replaces the entries and selects the first one (or none when the list is empty). */
    fun setEntries(entries: List<CharSequence>) {
        // The list is copied, so later changes to the caller's list cannot shift entries under the
        // current index.
        this.entries = entries.toList()
        stopAnimation()
        // The listener hears about the reset only when the index changes, so a list that keeps
        // index 0 selected produces no call.
        select(if (entries.isEmpty()) -1 else 0)
        requestLayout()
        invalidate()
    }

    /**
     * Selects [index] (kept within the entries) and tells the listener if it changed. With
     * [animate] the entries slide from the old selection to the new one.
     */
    fun setCurrentIndex(index: Int, animate: Boolean) {
        if (entries.isEmpty()) return
        val old = currentIndex
        val newIndex = index.coerceIn(0, entries.size - 1)
        stopAnimation()
        // Going from 2 to 4 with 122 px rows starts at an offset of 244, which draws entry 2 in
        // the middle, and animates to 0. A jump longer than three rows starts only three rows
        // away.
        if (animate && old >= 0 && old != newIndex) {
            // Starts with the old entry in the middle and slides the new one in.
            offset = ((newIndex - old).coerceIn(-sideRows - 1, sideRows + 1) * rowHeight).toFloat()
            animator = ValueAnimator.ofFloat(offset, 0f).apply {
                duration = 200
                addUpdateListener {
                    offset = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        }
        // select runs at once, so the listener hears the new index when the slide starts, not when
        // it ends.
        select(newIndex)
        invalidate()
    }

    private fun select(index: Int) {
        val old = currentIndex
        // An unchanged index is not reported, so repeated or clamped requests stay silent.
        if (old == index) return
        currentIndex = index
        listener?.onChanged(this, old, index)
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
        offset = 0f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textWidth = entries.maxOfOrNull { selectedPaint.measureText(it, 0, it.length) } ?: 0f
        // The width is the widest entry in the bold paint plus one row height of margin. For
        // example, 200 px of text with 122 px rows asks for 322 px plus padding.
        val wantWidth = textWidth.roundToInt() + rowHeight + paddingLeft + paddingRight
        val wantHeight = rowHeight * (sideRows * 2 + 1) + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wantWidth, widthMeasureSpec),
            resolveSize(wantHeight, heightMeasureSpec)
        )
    }

    private val middleY: Float
        get() = paddingTop + (height - paddingTop - paddingBottom) / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // The two lines frame the middle row, half a row above and half a row below middleY. They
        // are drawn even when there are no entries.
        val top = middleY - rowHeight / 2f
        canvas.drawLine(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), top, linePaint)
        canvas.drawLine(
            paddingLeft.toFloat(), top + rowHeight,
            (width - paddingRight).toFloat(), top + rowHeight, linePaint
        )
        if (currentIndex < 0) return
        // Extra rows are drawn on each side while the offset shifts rows into view. For example,
        // an offset of 244 px during a slide with 122 px rows adds 3.
        val shiftRows = floor(abs(offset) / rowHeight).toInt() + 1
        for (i in currentIndex - sideRows - shiftRows..currentIndex + sideRows + shiftRows) {
            val text = entries.getOrNull(i) ?: continue
            val rowCenter = middleY + (i - currentIndex) * rowHeight + offset
            val distance = abs(rowCenter - middleY) / rowHeight
            // Rows more than 2.5 rows from the middle are skipped, because they would fall outside
            // the five-row height.
            if (distance > sideRows + 0.5f) continue
            // Only a row within half a row of the middle uses the bold paint, so the highlight
            // moves during a drag. The alpha then drops with distance; for example, a row one away
            // gets 255 x 2/3 = 170.
            val paint = if (distance < 0.5f) selectedPaint else otherPaint
            // Rows fade out towards the edges.
            paint.alpha = (255 * (1f - distance / (sideRows + 1))).roundToInt().coerceIn(0, 255)
            // Centres the glyphs on rowCenter, since ascent is negative and descent is positive.
            val baseline = rowCenter - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(text, 0, text.length, centerX, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (entries.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stopAnimation()
                downY = event.y
                lastY = event.y
                dragging = false
                // Stops a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement counts only after the slop is passed. From then on, lastY follows each
                // step so that dragBy gets small deltas.
                if (!dragging && abs(event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    dragBy(event.y - lastY)
                    lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                // For example, a release at +70 px with 122 px rows is past half a row, so the
                // previous entry is selected.
                if (dragging) {
                    // Settles on the nearest whole row.
                    if (offset > rowHeight / 2f && currentIndex > 0) {
                        select(currentIndex - 1)
                    } else if (offset < -rowHeight / 2f && currentIndex < entries.size - 1) {
                        select(currentIndex + 1)
                    }
                    offset = 0f
                    invalidate()
                } else {
                    // Counts rows from the middle row to the tap. For example, with middleY at 305
                    // and 122 px rows, y = 450 gives floor((450 - 244) / 122) = 1, the next entry.
                    // Taps above the middle give negative counts.
                    val rows = floor((event.y - (middleY - rowHeight / 2f)) / rowHeight).toInt()
                    if (rows != 0) setCurrentIndex(currentIndex + rows, true)
                    performClick()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture drops any partial drag without changing the selection.
                offset = 0f
                dragging = false
                invalidate()
            }
        }
        return true
    }

    /** Moves the entries down by [dy] pixels, changing the selection each whole row. */
    private fun dragBy(dy: Float) {
        offset += dy
        // A positive offset shows earlier entries sliding down, so each full row moves the
        // selection back by one. For example, 300 px with 122 px rows selects the entry two
        // earlier and leaves 56 px.
        while (offset >= rowHeight && currentIndex > 0) {
            offset -= rowHeight
            select(currentIndex - 1)
        }
        while (offset <= -rowHeight && currentIndex < entries.size - 1) {
            offset += rowHeight
            select(currentIndex + 1)
        }
        // No further than half a row past either end.
        if (currentIndex == 0) offset = offset.coerceAtMost(rowHeight / 2f)
        if (currentIndex == entries.size - 1) offset = offset.coerceAtLeast(-rowHeight / 2f)
        invalidate()
    }

    /**
     * Converts sp to pixels, so the text follows the user's font scale.
     */
    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
