/*
 * Shows an order's stored images. The injected file repository turns each image id into a download
 * URL, and Glide loads that URL into the row.
 */
package com.solneto.mapmark.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.mapmark.R
import com.solneto.mapmark.databinding.ItemMmzBinding
import com.solneto.xbqcore.glide.GlideApp
import com.solneto.xbqnet.FileRepository
import com.solneto.xbqnet.mapmark.vo.MarkOrderImageVO
import javax.inject.Inject

class RemoteMmzAdapter @Inject constructor(
    val fileRepository: FileRepository
) :
    BaseQuickAdapter<MarkOrderImageVO, BaseViewHolder>(R.layout.item_mmz) {

    override fun convert(holder: BaseViewHolder, item: MarkOrderImageVO) {
        val binding = ItemMmzBinding.bind(holder.itemView)
        GlideApp.with(context).load(fileRepository.getDownloadUrl(item.imageId)).into(binding.imageview)
        // This row layout is shared with the local image list and includes a delete button, which
        // is hidden on every bind here so no remote image row shows it.
        binding.btnDelete.visibility = View.GONE
    }
}
