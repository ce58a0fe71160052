/*
 * Launches the image picker screen and hands the chosen images back through a callback. Four entry
 * points cover picking or taking a photo from either an activity or a fragment. Each builds an
 * intent for ImageGridActivity, starts it through StartActivityForResultHelper and unpacks the
 * result in the same way, so a change to the result contract has to be made in all four.
 */
package com.solneto.mapmark.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqimagepicker.ui.ImageGridActivity
import com.solneto.xbqutil.activityresult.StartActivityForResultHelper
import java.util.ArrayList

class ImagePickerUtils {
    companion object {
        /**
         * The callback receives the picked items only for [ImageGridActivity.RESULT_CODE_ITEMS]. Any
         * other code, including backing out, gives null.
         */
        fun startPickerForResult(activity: FragmentActivity, callback: (ArrayList<ImageItem>?) -> Unit) {
            StartActivityForResultHelper.startActivityForResult(
                activity,
                Intent(activity, ImageGridActivity::class.java)
            ) { code, data ->
                if (code == ImageGridActivity.RESULT_CODE_ITEMS) {
                    // The extra is read as a Serializable and cast to a nullable list, so a
                    // missing extra reaches the callback as null rather than throwing; the element
                    // type is not checked.
                    @Suppress("UNCHECKED_CAST")
                    callback(data.getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?)
                } else {
                    callback(null)
                }
            }
        }

        /**
         * Same as the activity overload, except that the fragment is handed to the helper. The
         * intent is built from requireContext(), which throws if the fragment is not attached to a
         * context when this is called.
         */
        fun startPickerForResult(fragment: Fragment, callback: (ArrayList<ImageItem>?) -> Unit) {
            StartActivityForResultHelper.startActivityForResult(
                fragment,
                Intent(fragment.requireContext(), ImageGridActivity::class.java)
            ) { code, data ->
                if (code == ImageGridActivity.RESULT_CODE_ITEMS) {
                    @Suppress("UNCHECKED_CAST")
                    callback(data.getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?)
                } else {
                    callback(null)
                }
            }
        }

        /**
         * Opens the same picker screen with [ImageGridActivity.EXTRA_TAKE] set to true. The result is
         * handled exactly as in startPickerForResult.
         */
        fun startTakePhotoForResult(activity: FragmentActivity, callback: (ArrayList<ImageItem>?) -> Unit) {
            StartActivityForResultHelper.startActivityForResult(
                activity,
                Intent(activity, ImageGridActivity::class.java).apply {
                    // This flag is the only difference from the picker launch; what it changes is
                    // decided inside ImageGridActivity.
                    putExtra(ImageGridActivity.EXTRA_TAKE, true)
                }
            ) { code, data ->
                if (code == ImageGridActivity.RESULT_CODE_ITEMS) {
                    @Suppress("UNCHECKED_CAST")
                    callback(data.getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?)
                } else {
                    callback(null)
                }
            }
        }

        /**
         * Fragment counterpart of the take-photo launch; requireContext() again requires the
         * fragment to be attached at call time.
         */
        fun startTakePhotoForResult(fragment: Fragment, callback: (ArrayList<ImageItem>?) -> Unit) {
            StartActivityForResultHelper.startActivityForResult(
                fragment,
                Intent(fragment.requireContext(), ImageGridActivity::class.java).apply {
                    putExtra(ImageGridActivity.EXTRA_TAKE, true)
                }
            ) { code, data ->
                if (code == ImageGridActivity.RESULT_CODE_ITEMS) {
                    @Suppress("UNCHECKED_CAST")
                    callback(data.getSerializableExtra(ImageGridActivity.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>?)
                } else {
                    callback(null)
                }
            }
        }
    }
}
