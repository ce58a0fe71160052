/*
 * Checks VBActivity through a minimal subclass bound to XbqActivityLoginBinding: the binding's
 * root becomes the content view, the title bar gets top padding, and showFragment reuses fragments
 * it has already added. The show helper adds Page either by class or by class plus tag, idles, and
 * returns lastFragment, which points at the fragment most recently shown.
 */
package com.solneto.xbqcomponent.activity

import androidx.fragment.app.Fragment
import com.solneto.AppTestSupport.idle
import com.solneto.xbqcore.R
import com.solneto.xbqcore.databinding.XbqActivityLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VBActivityTest {

    class PagesActivity : VBActivity<XbqActivityLoginBinding>()

    class Page : Fragment()

    @Test
    fun inflatesItsBindingAndReusesTheFragmentsItShows() {
        val activity = Robolectric.buildActivity(PagesActivity::class.java).setup().get()
        idle()
        assertSame(activity.binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // The title bar is padded below the status bar.
        assertTrue(activity.binding.titlebar.paddingTop > 0)

        val container = R.id.fragmentContainer
        fun show(tag: String? = null): Fragment {
            if (tag == null) activity.showFragment(container, Page::class.java)
            else activity.showFragment(container, Page::class.java, tag)
            idle()
            return activity.lastFragment!!
        }
        val byClass = show()
        val byTag = show("second")
        /**
         * Showing by class a second time returns the first Page rather than adding another, and
         * the tagged Page is hidden. So a class and a class-plus-tag each key their own instance.
         */
        assertSame(byClass, show())
        assertTrue(byTag.isHidden && !byClass.isHidden)
        assertSame(byTag, show("second"))

        val own = Page()
        activity.showFragment(container, own)
        idle()
        activity.showFragment(container, byClass)
        activity.showFragment(container, own)
        idle()
        /**
         * A passed instance is added only once. Showing it again after byClass adds no duplicate,
         * so exactly three Pages remain in the order they were added, with only own visible.
         */
        assertEquals(listOf(byClass, byTag, own), activity.supportFragmentManager.fragments.filterIsInstance<Page>())
        assertTrue(byClass.isHidden && byTag.isHidden && !own.isHidden)
    }
}
