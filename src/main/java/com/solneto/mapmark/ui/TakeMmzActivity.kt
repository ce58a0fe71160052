/*
 * Lets the user choose photos, from the picker or the camera, and hands them back to the activity
 * that opened this screen. A caller goes through startForResult, which launches the screen and
 * reads the result. Both buttons feed returnItems, which packs the list under EXTRA_ITEMS and
 * closes with RESULT_OK. The title bar's left control closes the screen without setting a result,
 * so the caller's callback is not run.
 */
package com.solneto.mapmark.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solneto.mapmark.databinding.ActivityTakeMmzBinding
import com.solneto.mapmark.utils.ImagePickerUtils
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqutil.activityresult.StartActivityForResultHelper
import com.solneto.xbqutil.click.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes the storefront photos (门面照): picked from the device's pictures or taken with the camera.
 */
@AndroidEntryPoint
class TakeMmzActivity : Hilt_TakeMmzActivity<ActivityTakeMmzBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }
        })
        binding.btnPickPhoto.onDebouncedClick {
            // The picker and the camera both end in returnItems, so the caller gets the same list
            // type from either.
            ImagePickerUtils.startPickerForResult(this) { returnItems(it) }
        }
        binding.btnTakePhoto.onDebouncedClick {
            ImagePickerUtils.startTakePhotoForResult(this) { returnItems(it) }
        }
    }

    /**
     * A back-out of the picker leaves this screen open for another try.
     */
    private fun returnItems(items: ArrayList<ImageItem>?) {
        items ?: return
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ITEMS, items))
        finish()
    }

    companion object {
        /**
         * returnItems writes under this key and startForResult reads it back, so both sides must
         * use this one constant.
         */
        private const val EXTRA_ITEMS = "items"

        /**
         * The callback gets the photos only when some were chosen; backing out gives nothing.
         */
        fun startForResult(activity: FragmentActivity, callback: (ArrayList<ImageItem>) -> Unit) {
            StartActivityForResultHelper.startActivityForResult(
                activity, Intent(activity, TakeMmzActivity::class.java)
            ) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    // The cast is unchecked because the list's element type is erased at run time.
                    // A missing extra gives null, and then the callback is not called.
                    @Suppress("UNCHECKED_CAST")
                    (data.getSerializableExtra(EXTRA_ITEMS) as ArrayList<ImageItem>?)?.let(callback)
                }
            }
        }
    }
}
