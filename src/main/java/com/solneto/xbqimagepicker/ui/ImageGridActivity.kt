/*
 * Serves two flows, chosen once in onCreate by EXTRA_TAKE. The grid flow asks for storage access,
 * scans two folders and lets taps toggle selection in the adapter until the title bar's right
 * button confirms. The camera flow asks for camera access and captures into a temp file shared
 * through FileProvider. Both succeed only through finishWithItems; refusals, the left button and
 * failed captures just finish.
 */
package com.solneto.xbqimagepicker.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.solneto.xbqcomponent.activity.VBActivity
import com.solneto.xbqcomponent.recyleview.GridSpaceItemDecoration
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqimagepicker.R
import com.solneto.xbqimagepicker.adapter.ImageGridAdapter
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqimagepicker.databinding.XbqActivityImageGridBinding
import com.solneto.xbqutil.PathUtils
import com.solneto.xbqutil.activityresult.StartActivityForResultHelper
import com.solneto.xbqutil.coroutine.await
import com.solneto.xbqutil.coroutine.launch
import com.solneto.xbqutil.permissions.xxpermission.OnPermissionCallback
import com.solneto.xbqutil.permissions.xxpermission.Permission
import com.solneto.xbqutil.permissions.xxpermission.XXPermissions
import java.io.File

/**
 * Picks pictures from the device's Pictures folder and DCIM/Camera, or with the extra [EXTRA_TAKE]
 * takes one photo with the camera. Either way it finishes with [RESULT_CODE_ITEMS] and the chosen
 * pictures as an ArrayList<ImageItem> in [EXTRA_RESULT_ITEMS]; backing out gives RESULT_CANCELED
 * and no items.
 */
class ImageGridActivity : VBActivity<XbqActivityImageGridBinding>() {

    companion object {
        const val EXTRA_TAKE = "TAKE"
        const val EXTRA_RESULT_ITEMS = "extra_result_items"
        const val RESULT_CODE_ITEMS = 1004
        /**
         * FileProvider.getUriForFile throws unless this matches the authority of a FileProvider
         * declared for the app whose paths cover the temp directory.
         */
        const val PROVIDER_AUTHORITY = "com.lorvarix.dtbz.imagepicker.provider"

        private const val SPAN_COUNT = 4
        /**
         * Compared against the lowercased extension, so "PHOTO.JPG" qualifies but gif or heic
         * files never show.
         */
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp")
    }

    private val adapter = ImageGridAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onRightClick(view: View) {
                confirm()
            }
        })

        // Returns before the grid gets a layout manager or adapter, so it stays empty behind the
        // camera.
        if (intent.getBooleanExtra(EXTRA_TAKE, false)) {
            takePhoto()
            return
        }

        binding.recyclerImages.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        binding.recyclerImages.addItemDecoration(
            GridSpaceItemDecoration(SPAN_COUNT, (4 * resources.displayMetrics.density).toInt(), true)
        )
        binding.recyclerImages.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.toggle(position)
            val count = adapter.selectedItems.size
            binding.titlebar.setTitle(if (count == 0) "选择图片" else "选择图片（已选 $count 张）")
        }

        requestOrBackOut(Permission.Group.STORAGE, "没有读取图片的权限") { loadImages() }
    }

    /** Runs [onGranted] once all the permissions are held; a refusal backs out with [refusal]. */
    private fun requestOrBackOut(permissions: Array<String>, refusal: String, onGranted: () -> Unit) {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Only a full grant proceeds; when just some permissions are granted, this
                    // callback does nothing.
                    if (all) {
                        onGranted()
                    }
                }

                // Any denial, permanent or not, shows a toast and finishes with no result.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    refused(refusal)
                }
            })
    }

    private fun loadImages() {
        launch {
            val items = await { scanImages() }
            // Inflating against the RecyclerView with attach false gives the empty text
            // list-suited layout params without adding it to the list.
            val empty = LayoutInflater.from(this@ImageGridActivity)
                .inflate(R.layout.xbq_empty_view, binding.recyclerImages, false) as TextView
            empty.text = "没有图片"
            adapter.setEmptyView(empty)
            adapter.setList(items)
        }
    }

    /**
     * The image files under Pictures (with its subfolders, hidden ones skipped) and DCIM/Camera,
     * newest first.
     */
    private fun scanImages(): List<ImageItem> {
        val dirs = listOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        )
        return dirs.flatMap { dir ->
            dir.walkTopDown()
                .onEnter { it == dir || !it.name.startsWith(".") }
                .filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS && it.length() > 0 }
                .map { it.toImageItem() }
                .toList()
        }.sortedByDescending { it.addTime }
    }

    private fun confirm() {
        if (adapter.selectedItems.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show()
            return
        }
        // Copied into an ArrayList, which is Serializable, so it fits the result extra and stays
        // fixed if the adapter changes later.
        finishWithItems(ArrayList(adapter.selectedItems))
    }

    private fun takePhoto() {
        requestOrBackOut(arrayOf(Manifest.permission.CAMERA), "没有使用相机的权限") { openCamera() }
    }

    private fun openCamera() {
        val file = File(PathUtils.getTempDir(this), "IMG_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(this, PROVIDER_AUTHORITY, file)
        // The write grant lets the camera app write into this app's file through the content URI.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        StartActivityForResultHelper.startActivityForResult(this, intent) { code, _ ->
            if (code == RESULT_OK && file.length() > 0) {
                finishWithItems(arrayListOf(file.toImageItem()))
            } else {
                file.delete()
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish()
            }
        }
    }

    private fun refused(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun finishWithItems(items: ArrayList<ImageItem>) {
        // Callers must check for RESULT_CODE_ITEMS, not RESULT_OK, before reading the items.
        setResult(RESULT_CODE_ITEMS, Intent().putExtra(EXTRA_RESULT_ITEMS, items))
        finish()
    }

    private fun File.toImageItem() = ImageItem(absolutePath, name, length(), lastModified())
}
