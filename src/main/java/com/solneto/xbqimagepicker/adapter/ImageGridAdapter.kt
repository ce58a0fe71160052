/*
 * A grid of pictures with multi-selection. toggle flips one item's membership in selectedItems and
 * redraws its cell. convert reads that list to set the mask and check state, and loads the
 * thumbnail from the item's file path.
 */
package com.solneto.xbqimagepicker.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqimagepicker.R
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqimagepicker.databinding.XbqItemImageGridBinding
import java.io.File

/**
 * The picture grid: a selected picture is darkened and its check circle turns blue.
 */
class ImageGridAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.xbq_item_image_grid) {

    /** The selected pictures, in the order they were tapped. */
    val selectedItems = arrayListOf<ImageItem>()

    fun toggle(position: Int) {
        val item = getItem(position)
        // remove returns false when the item was not selected, so one call either deselects or
        // appends. Items match by equals.
        if (!selectedItems.remove(item)) {
            selectedItems += item
        }
        // headerLayoutCount shifts the index: with one header, data position 3 is adapter row 4.
        notifyItemChanged(position + headerLayoutCount)
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        val binding = XbqItemImageGridBinding.bind(holder.itemView)
        Glide.with(context).load(File(item.path)).into(binding.ivThumb)
        binding.ivThumb.contentDescription = item.name
        // A linear search of the selection for each bound cell.
        val selected = item in selectedItems
        binding.viewMask.visibility = if (selected) View.VISIBLE else View.GONE
        binding.tvCheck.isSelected = selected
    }
}
