/*
 * Verifies how XbqGridLayout measures and places its children in each item height mode, both when
 * configured through attributes and when built in code. laidOut builds a grid from an attribute
 * set, adds five children of fixed size, measures with AT_MOST limits and lays out. It returns the
 * grid and each child's left and top so the tests can compare exact cells.
 */
package com.solneto.xbqcomponent.layout

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.solneto.xbqcomponent.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class XbqGridLayoutTest {

    /**
     * Width to height pairs. With three columns the widest child is 40, the first row's tallest is
     * 20 and the second row's tallest is 25.
     */
    private val sizes = listOf(30 to 10, 40 to 20, 20 to 15, 30 to 25, 40 to 5)

    /** Lays out the five children in 3 columns, 6px apart, rows 4px apart, padding left 2 top 3. */
    private fun laidOut(heightMode: String): Pair<XbqGridLayout, List<Pair<Int, Int>>> {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.column_count, "3")
            .addAttribute(R.attr.item_height_mode, heightMode)
            .addAttribute(R.attr.item_gravity, "left|top")
            .addAttribute(R.attr.row_space, "4px")
            .addAttribute(R.attr.column_space, "6px")
            .build()
        val grid = XbqGridLayout(RuntimeEnvironment.getApplication(), attrs)
        grid.setPadding(2, 3, 0, 0)
        sizes.forEach { (w, h) -> grid.addView(View(grid.context), ViewGroup.LayoutParams(w, h)) }
        grid.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST))
        grid.layout(0, 0, grid.measuredWidth, grid.measuredHeight)
        return grid to (0 until grid.childCount).map { grid.getChildAt(it).let { c -> c.left to c.top } }
    }

    @Test
    fun eachHeightModePlacesTheChildrenInTheirCells() {
        // Every column is as wide as the widest child: 2 + 40 + 6 = 48, then 48 + 46 = 94.
        // Children four and five wrap into the second row.
        val lefts = listOf(2, 48, 94, 2, 48)

        val (rowSame, rowSameCells) = laidOut("row_same")
        // In row_same the second row starts at 3 + 20 + 4 = 27. The width is the padding plus
        // three 40px columns plus two 6px gaps.
        assertEquals(lefts.zip(listOf(3, 3, 3, 27, 27)), rowSameCells)
        assertEquals(2 + 40 * 3 + 12 to 3 + 20 + 25 + 4, rowSame.measuredWidth to rowSame.measuredHeight)

        val (allSame, allSameCells) = laidOut("all_same")
        // all_same gives every row the tallest child's height of 25, so the second row starts at 3
        // + 25 + 4 = 32.
        assertEquals(lefts.zip(listOf(3, 3, 3, 32, 32)), allSameCells)
        assertEquals(3 + 25 * 2 + 4, allSame.measuredHeight)

        val (content, contentCells) = laidOut("content_height")
        // content_height stacks each cell under the one above it in the same column. Child four
        // sits under the 10px child at 3 + 10 + 4 = 17, and child five under the 20px child at 27.
        // Column one is tallest at 10 + 4 + 25, so the height is 42.
        assertEquals(lefts.zip(listOf(3, 3, 3, 17, 27)), contentCells)
        assertEquals(3 + 10 + 25 + 4, content.measuredHeight)
    }

    @Test
    fun aGridBuiltInCodeCentersItsItemsKeepsTheirTagsAndTakesItsParentsSize() {
        val grid = XbqGridLayout(RuntimeEnvironment.getApplication()).apply { columnCount = 2; rowSpace = 10 }
        val children = List(4) { i -> View(grid.context).also { it.tag = "item$i" } }
        children.forEach { grid.addView(it, ViewGroup.LayoutParams(if (it.tag == "item0") 20 else 40, ViewGroup.LayoutParams.MATCH_PARENT)) }
        grid.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(110, MeasureSpec.EXACTLY))
        grid.layout(0, 0, grid.measuredWidth, grid.measuredHeight)

        assertEquals(300 to 110, grid.measuredWidth to grid.measuredHeight)
        // Two rows share the 100px left after the row space.
        assertEquals(listOf(50, 50, 50, 50), children.map { it.measuredHeight })
        // The 20px child is centered in a 40px cell: (40 − 20) / 2 = 10.
        assertEquals(10, children[0].left)
        assertEquals(List(4) { "item$it" }, children.map { it.tag })

        // Two 40px columns would want 80px, but AT_MOST 50 caps the measured width at 50.
        grid.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(110, MeasureSpec.EXACTLY))
        assertEquals(50, grid.measuredWidth)
    }
}
