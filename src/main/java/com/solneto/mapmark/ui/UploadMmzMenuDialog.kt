/*
 * Bottom sheet that offers three choices: take a photo, pick photos, or cancel. Both photo actions
 * go through ImagePickerUtils with this fragment as the host. Their result lands in processPhoto,
 * which forwards a non-null list to onPhotoSuccess and then always dismisses the sheet. The sheet
 * cannot be swiped or tapped away; it closes only through a button or after a result arrives.
 */
package com.solneto.mapmark.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solneto.mapmark.databinding.DlgUpdateMmzMenuBinding
import com.solneto.mapmark.utils.ImagePickerUtils
import com.solneto.xbqimagepicker.bean.ImageItem
import com.solneto.xbqutil.click.onDebouncedClick

class UploadMmzMenuDialog : BottomSheetDialogFragment() {
    lateinit var binding: DlgUpdateMmzMenuBinding
    var onPhotoSuccess: ((ArrayList<ImageItem>) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DlgUpdateMmzMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnCancel.onDebouncedClick {
            dismiss()
        }

        binding.btnTakePhoto.onDebouncedClick {
            takePhoto()
        }
        binding.btnPickPhoto.onDebouncedClick {
            pickPhoto()
        }
    }

    private fun pickPhoto() {
        ImagePickerUtils.startPickerForResult(this) { list ->
            processPhoto(list)
        }
    }

    private fun takePhoto() {
        ImagePickerUtils.startTakePhotoForResult(this) { list ->
            processPhoto(list)
        }
    }

    /**
     * A null result skips the callback but still closes the sheet, so any answer from the picker
     * ends this menu.
     */
    private fun processPhoto(photoUri: ArrayList<ImageItem>?) {
        photoUri?.let {
            onPhotoSuccess?.invoke(it)
        }
        // The picker result may arrive after state is saved; this variant dismisses without
        // throwing in that case.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Clears the caller's callback so it is not kept alive past the fragment.
        onPhotoSuccess = null
        super.onDestroy()
    }
}
