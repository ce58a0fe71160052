/*
 * Exercises the exit dialog, the tip dialog and ad initialization under Robolectric, reading the
 * newest AlertDialog through ShadowAlertDialog. XbqAdConfig is a shared singleton, so tests switch
 * its flags on as needed. resetConfig puts them back after every test so that later tests are
 * unaffected.
 */
package com.solneto.xbqad.csj

import android.app.AlertDialog
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.solneto.AppTestSupport.idle
import com.solneto.xbqad.R
import com.solneto.xbqad.utils.XbqAdConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CsjAdTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun resetConfig() {
        XbqAdConfig.csjEnabled = false
        XbqAdConfig.csjAppId = ""
        XbqAdConfig.jlspEnabled = false
    }

    private fun shownDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    @Test
    fun exitDialogShowsItsAdViewAndExitRunsOnExitApp() {
        var exited = 0
        TpDialog.show(activity) { exited++ }
        val dialog = shownDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<TTExpressCpView>(R.id.adview))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, exited)
    }

    @Test
    fun tipButtonsRunTheirCallbacksAndWithoutJlspItGoesStraightToBuyVip() {
        XbqAdConfig.jlspEnabled = true
        val ran = mutableListOf<String>()
        val tip = JlspTipDialog(activity).apply {
            onBuyVip = { ran += "vip" }
            onLookVideo = { ran += "video" }
            onCancel = { ran += "cancel" }
        }
        val buttons = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
        // Each pass shows a fresh tip and clicks one button, pairing positive, negative and
        // neutral with their labels in that order.
        val texts = buttons.map { which ->
            tip.showTip("看完广告即可使用")
            shownDialog().getButton(which).run { text.toString().also { performClick(); idle() } }
        }
        assertEquals(listOf("购买会员", "观看广告", "取消"), texts)
        assertEquals(listOf("vip", "video", "cancel"), ran)

        XbqAdConfig.jlspEnabled = false
        // With jlsp turned off, showTip shows no dialog: the latest dialog stays the same
        // instance, and onBuyVip runs directly.
        val last = shownDialog()
        tip.showTip("看完广告即可使用")
        assertEquals(listOf("vip", "video", "cancel", "vip"), ran)
        assertSame(last, shownDialog())
    }

    @Test
    fun initWithTheStandInLeavesNoAdManagerNorAdNative() = runBlocking {
        XbqAdConfig.csjEnabled = true
        // Any non-empty app id passes the enabled check. Even so, init must leave both CsjAd.get()
        // and globalTTAdNative null.
        XbqAdConfig.csjAppId = "5000001"
        CsjAd.init(activity)
        assertNull(CsjAd.get())
        assertNull(CsjAd.globalTTAdNative)
    }
}
