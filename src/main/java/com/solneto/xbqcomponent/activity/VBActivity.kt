/*
 * Inflates the subclass's view binding by reflection and sets its root as the content view, then
 * swaps fragments inside a container by hiding the fragment shown last and showing the requested
 * one. The lastFragment field is shared by all three showFragment overloads, so whichever overload
 * ran last decides what the next call hides. The class-based overloads first look up an existing
 * fragment by tag (the class name or the given tag) and only create one through its no-argument
 * constructor when none is found, so repeated calls reuse one instance.
 */
package com.solneto.xbqcomponent.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqcomponent.R
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class VBActivity<T : ViewBinding> : AppCompatActivity(), IFragmentActivity {

    lateinit var binding: T

    lateinit var context: Context

    var lastFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Requires the runtime class to directly extend VBActivity with a concrete binding type,
        // e.g. class MainActivity : VBActivity<ActivityMainBinding>(); otherwise the cast to
        // ParameterizedType fails.
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val clazz = type as Class<T>
        // Generated binding classes expose a static inflate(LayoutInflater), so it is invoked with
        // a null receiver.
        val inflateMethod = clazz.getMethod("inflate", LayoutInflater::class.java)
        binding = inflateMethod.invoke(null, getLayoutInflater()) as T
        setContentView(binding.root)
        // Immersive title bar handling is applied only when the inflated layout contains a view
        // with id titlebar.
        if (findViewById<View>(R.id.titlebar) != null){
            ImmersionBar.with(this).titleBar(R.id.titlebar).init()
        }
    }

    override fun showFragment(containerViewId: Int, fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        if (lastFragment != null) {
            ft.hide(lastFragment!!)
        }
        // Adding only once keeps a single instance in the container, and show() is still needed
        // because an earlier call may have hidden it.
        if (!fragment.isAdded) ft.add(containerViewId, fragment)

        ft.show(fragment)
            .commitAllowingStateLoss()
        lastFragment = fragment
    }

    override fun <T : Fragment> showFragment(containerViewId: Int, clazz: Class<T>) {
        // The tag is the class name, so this overload keeps at most one reused fragment per class.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(clazz.name)
        if (fragment == null) {
            fragment = clazz.newInstance()
        }
        val ft = supportFragmentManager.beginTransaction()
        if (lastFragment != null) {
            ft.hide(lastFragment!!)
        }
        if (!fragment.isAdded) ft.add(containerViewId, fragment, clazz.name)

        ft.show(fragment)
            .commitAllowingStateLoss()
        lastFragment = fragment
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun <T : Fragment> showFragment(containerViewId: Int, clazz: Class<T>, tag: String) {
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = clazz.newInstance()
        }
        val ft = supportFragmentManager.beginTransaction()
        if (lastFragment != null) {
            ft.hide(lastFragment!!)
        }
        if (!fragment.isAdded) ft.add(containerViewId, fragment, tag)

        ft.show(fragment)
            .commitAllowingStateLoss()
        lastFragment = fragment
    }

}
