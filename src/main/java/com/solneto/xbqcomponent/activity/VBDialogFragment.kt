/*
 * A base dialog fragment that builds its content from the view binding named in its type argument,
 * through the shared inflateBinding.
 */
package com.solneto.xbqcomponent.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment whose view is the binding T, inflated as in [VBFragment]. The binding stays
 * set until the fragment is destroyed.
 */
open class VBDialogFragment<T : ViewBinding> : DialogFragment() {

    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This works only for a class that extends this one directly with a concrete binding type.
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }
}
