/*
 * Lists locally picked images and loads each item's file path into its row with Glide.
 */
package com.solneto.mapmark.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.mapmark.R
import com.solneto.mapmark.databinding.ItemMmzBinding
import com.solneto.xbqcore.glide.GlideApp
import com.solneto.xbqimagepicker.bean.ImageItem

class MmzAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_mmz) {

    init {
        // Registering the delete button sends taps on it to any child click listener set on this
        // adapter, along with that row's position.
        addChildClickViewIds(R.id.btnDelete)
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        val binding = ItemMmzBinding.bind(holder.itemView)
        GlideApp.with(context).load(item.path).into(binding.imageview)
    }

}
