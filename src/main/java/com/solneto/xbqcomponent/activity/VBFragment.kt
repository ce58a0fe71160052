/*
 * A base fragment that inflates its view binding by reflection. It sets up the status bar whenever
 * its view is created or the fragment is shown again. inflateBinding, which the dialog bases also
 * use, reads the binding class from the subclass's generic superclass and calls the binding's
 * generated inflate method.
 */
package com.solneto.xbqcomponent.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqcomponent.R
import java.lang.reflect.ParameterizedType

/**
 * A fragment whose view is the binding T, inflated by reflection as in [VBActivity]. The binding
 * stays set until the fragment is destroyed, so subclasses may still use it in onDestroy.
 */
open class VBFragment<T : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView. Reading it any earlier throws, because it is lateinit.
     */
    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(javaClass, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so view is set and initImmersionBar can find the title bar.
        initImmersionBar()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again by showFragment sets the bars up again for its own look.
        if (!hidden) initImmersionBar()
    }

    /**
     * Sets up the status bar for this fragment. Only views with an R.id.titlebar view get the
     * immersive title bar padding. Subclasses add their own settings after calling super.
     */
    open fun initImmersionBar() {
        val titleBar = view?.findViewById<View>(R.id.titlebar)
        if (titleBar != null) {
            ImmersionBar.with(this).titleBar(titleBar).init()
        }
    }
}

/**
 * Inflates the binding named by the type argument of [clazz]'s direct generic superclass, through
 * the static inflate(LayoutInflater, ViewGroup, boolean) that view binding generates. Like
 * [VBActivity], this needs that superclass to be parameterized with the binding class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> inflateBinding(
    clazz: Class<*>,
    inflater: LayoutInflater,
    container: ViewGroup?
): T {
    // For class HomeFragment : VBFragment<FragmentHomeBinding>, this gives FragmentHomeBinding.
    // For a class one level further down, the superclass is a plain Class and this cast throws.
    val type = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    val method = (type as Class<T>).getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    // The static method needs no receiver. Passing false leaves attaching the root to the fragment
    // or dialog.
    return method.invoke(null, inflater, container, false) as T
}
