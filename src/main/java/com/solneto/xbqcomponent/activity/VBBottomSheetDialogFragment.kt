/*
 * A base bottom sheet that builds its content from the view binding named in its type argument,
 * through the shared inflateBinding.
 */
package com.solneto.xbqcomponent.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet dialog fragment whose view is the binding T, inflated as in [VBFragment]. The
 * binding stays set until the fragment is destroyed.
 */
open class VBBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding reads the direct superclass of javaClass, so only a class that extends
        // this one directly, naming its binding type, can be inflated.
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }
}
