/*
 * Splits a flat list of views into grid rows and columns by index. The children are copied once at
 * construction, so every later query sees that snapshot.
 */
package com.solneto.xbqcomponent.layout

import android.view.View

/**
 * The children of an [XbqGridLayout] grouped by row and column. Child index i sits in row
 * i / columnCount and column i % columnCount.
 */
class XbqGridLayoutData(children: Iterable<View>, private val columnCount: Int) {

    private val items: List<View> = children.toList()

    /** The children of row [row], left to right. */
    fun getRowDatas(row: Int): Iterable<View> {
        // Both ends are capped at the list size, so a short last row gives fewer views and a row
        // past the end gives none. For example, with 7 children and 3 columns, row 2 gives only
        // child 6.
        val start = (row * columnCount).coerceAtMost(items.size)
        val end = (start + columnCount).coerceAtMost(items.size)
        return items.subList(start, end)
    }

    /** The children of column [col], top to bottom. */
    fun getColumnDatas(col: Int): Iterable<View> {
        return items.filterIndexed { i, _ -> i % columnCount == col }
    }

    /** The children left of child [index] in its row. */
    fun getPreRowDatas(index: Int): Iterable<View> {
        return items.subList(index - index % columnCount, index)
    }

    /** The children above child [index] in its column. */
    fun getPreColumnDatas(index: Int): Iterable<View> {
        return (index % columnCount until index step columnCount).map { items[it] }
    }
}
