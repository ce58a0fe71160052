package com.solneto.xbqcomponent.activity

import androidx.fragment.app.Fragment

/**
 * An activity that shows one fragment at a time in a container, keeping the others alive hidden.
 */
interface IFragmentActivity {

    /** Shows [fragment] in the container, hiding the one shown before. */
    fun showFragment(containerViewId: Int, fragment: Fragment)

    /** Shows the instance of [clazz] tagged with its class name, creating it on first use. */
    fun <T : Fragment> showFragment(containerViewId: Int, clazz: Class<T>)

    /** Shows the instance of [clazz] tagged [tag], creating it on first use. */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T : Fragment> showFragment(containerViewId: Int, clazz: Class<T>, tag: String)
}
