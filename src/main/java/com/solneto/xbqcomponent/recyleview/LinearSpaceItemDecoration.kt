/*
 * Adds a top offset to every item except the first, decided by its adapter position.
 */
package com.solneto.xbqcomponent.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels between the rows of a vertical list; none above the first row.
 */
class LinearSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view with no adapter position gives -1, so it gets no offset either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space
        }
    }
}
