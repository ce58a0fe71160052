/*
 * startPreview packs a list of picture Uris and a start index into an intent. onCreate reads them
 * back, hands the Uris to the pager's adapter, and moves to the index only on first creation.
 */
package com.solneto.xbqcore.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solneto.xbqcomponent.activity.VBActivity
import com.solneto.xbqcore.R
import com.solneto.xbqcore.databinding.XbqActivityPicturePreviewBinding

/**
 * Shows pictures full screen, one a page; the user swipes between them.
 */
class PicturePreviewActivity : VBActivity<XbqActivityPicturePreviewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the uris extra the list is empty, so the pager shows no pages.
        val uris = intent.getParcelableArrayListExtra<Uri>(EXTRA_URIS) ?: arrayListOf()
        binding.viewPager.adapter = PictureAdapter(uris)
        // On recreation ViewPager2 restores the page the user was on by itself.
        if (savedInstanceState == null) {
            binding.viewPager.setCurrentItem(intent.getIntExtra(EXTRA_POSITION, 0), false)
        }
    }

    /**
     * toMutableList copies, so later changes to the caller's list don't reach the adapter.
     */
    private class PictureAdapter(uris: List<Uri>) : BaseQuickAdapter<Uri, BaseViewHolder>(
        R.layout.xbq_item_picture_preview, uris.toMutableList()
    ) {

        override fun convert(holder: BaseViewHolder, item: Uri) {
            // One Glide load into ivPicture each time a page is bound.
            Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.ivPicture))
        }
    }

    companion object {
        private const val EXTRA_URIS = "uris"
        private const val EXTRA_POSITION = "position"

        @JvmStatic
        fun startPreview(uris: List<Uri>, position: Int) {
            // Started from the application context, so callers need no activity. The list is
            // copied into an ArrayList because the extra takes one.
            val intent = Intent(Utils.getApp(), PicturePreviewActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_URIS, ArrayList(uris))
                .putExtra(EXTRA_POSITION, position)
            ActivityUtils.startActivity(intent)
        }
    }
}
