/*
 * Walks the request form through its checks in the order it makes them. First, empty required
 * fields each get a "不能为空" error. Then toasts ask in turn for a located address, at least one map
 * and storefront photos. The location and the photos arrive as activity results, which answer
 * feeds in. With a logged-out user, submitting opens login. Backing out of login leaves the form
 * as it was, while logging in lets the form upload the photos, create the order and open its
 * detail screen as the form finishes. The stored order is compared with every entered value and
 * with the uploaded bytes.
 */
package com.solneto.mapmark.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.solneto.AppTestSupport.PASSWORD
import com.solneto.AppTestSupport.appUserCache
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.latestToast
import com.solneto.AppTestSupport.loginNewUser
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.tap
import com.solneto.AppTestSupport.waitFor
import com.solneto.TestBackend
import com.solneto.mapmark.bean.LocationBean
import com.solneto.xbqcore.ui.account.LoginActivity
import com.solneto.xbqcore.ui.account.LoginFragment
import com.solneto.xbqimagepicker.bean.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RequestMarkActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshApp()

    /**
     * Returns the latest toast after the submit, or null if there is none.
     */
    private fun submit(form: RequestMarkActivity): String? {
        tap(form.binding.btnSubmitRequestMark)
        return latestToast()
    }

    /** Taps the button and answers the screen it starts, as that screen's result would arrive. */
    private fun answer(form: RequestMarkActivity, button: View, data: Intent) {
        tap(button)
        // Hands the result straight to the form for the activity that the button started.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, data)
    }

    /**
     * Writes a real 16×16 PNG, so the image code can read it and its bytes can be compared after
     * upload.
     */
    private fun photo(name: String) = File(app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun eachMissingPartIsAskedForThenLoginUploadsThePhotosAndOpensTheOrder() {
        val userName = loginNewUser()
        // The user exists on the backend but is logged out, so a complete submit has to go through
        // login.
        appUserCache().exitLogin()
        val form = Robolectric.buildActivity(RequestMarkActivity::class.java, RequestMarkActivity.createIntent(app, null)).setup().get()
        val b = form.binding
        val fields = listOf(b.etStoreName, b.etContactPhone, b.tvStoreCategory, b.etBusinessPhone, b.etBusinessHours, b.etAddress, b.etHouseNumber)
        submit(form)
        // All seven required fields are flagged at once; the description is not among them.
        assertEquals(fields.map { "不能为空" }, fields.map { it.error?.toString() })

        b.etStoreName.setText("老王数码")
        b.etContactPhone.setText("13800000000")
        b.etBusinessPhone.setText("010-66668888")
        b.etBusinessHours.setText("9:00-21:00")
        b.etAddress.setText("景山前街")
        b.etHouseNumber.setText("4号")
        b.etDescription.setText("手机维修")
        tap(b.tvStoreCategory)
        val categories = form.supportFragmentManager.findFragmentByTag("pickCategory") as PickStoreCategoryDialog
        // The categories load asynchronously, so the wheels are set only once they arrive.
        waitFor("categories") { categories.categories != null }
        // Main index 1 and sub index 2 give 购物零售>数码家电.
        categories.binding.wheelCategory.setCurrentIndex(1, false)
        categories.binding.wheelCategorySub.setCurrentIndex(2, false)
        categories.binding.btnOk.performClick()
        assertEquals("购物零售>数码家电", b.tvStoreCategory.text.toString())

        // Once the fields are filled, their errors clear and the location is asked for next.
        assertEquals("请定位地址", submit(form))
        assertTrue(fields.all { it.error == null })
        val place = LocationBean("北京市东城区景山前街4号", 39.9239, 116.4034)
        answer(form, b.btnPickLocation, Intent().putExtra(PickLocationActivity.EXTRA_LOCATION, place))
        assertEquals("请选择要标注的地图", submit(form))
        b.cbGaode.isChecked = true
        // Gaode is checked before baidu, yet the stored maps read "baidu,gaode", so their order
        // does not follow the click order.
        b.cbBaidu.isChecked = true
        assertEquals("请选择门面照", submit(form))
        val photos = listOf(photo("front1.png"), photo("front2.png"))
        val items = ArrayList(photos.map { ImageItem(it.path, it.name, it.length(), it.lastModified()) })
        answer(form, b.imagePickMmz, Intent().putExtra("items", items))

        // Backing out of login leaves the form as it was, with no upload dialog over it.
        submit(form)
        // Only login is missing now, so the submit starts the login screen.
        val abandoned = nextActivity(LoginActivity::class.java)
        abandoned.onBackPressed()
        // Passes back whatever result code the login screen was left with after back.
        shadowOf(form).receiveResult(abandoned.intent, shadowOf(abandoned).resultCode, Intent())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        submit(form)
        val login = nextActivity(LoginActivity::class.java)
        val loginForm = login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single().binding
        loginForm.etUserName.setText(userName)
        loginForm.etPassword.setText(PASSWORD)
        loginForm.ckbReadPrivacyAlready.isChecked = true
        loginForm.btnLogin.performClick()
        // The login screen finishes itself once login succeeds.
        waitFor("login") { login.isFinishing }
        shadowOf(form).receiveResult(login.intent, shadowOf(login).resultCode, Intent())

        // After login, the form uploads the photos, creates the order, opens its detail and
        // finishes.
        val detail = nextActivity(MarkOrderDetailActivity::class.java)
        // The newest order on the backend is the one this submit created.
        val order = TestBackend.server.markOrders.last()
        assertEquals(order.id, detail.intent.getLongExtra("markOrderId", 0))
        assertTrue(form.isFinishing)
        with(order.request) {
            assertEquals(
                listOf("老王数码", "13800000000", "购物零售>数码家电", "010-66668888", "9:00-21:00", "北京市东城区景山前街4号", "4号", "手机维修", "baidu,gaode", "MAPMARK_TWO"),
                listOf(storeName, phone, storeCategory, businessPhone, businessHours, address, houseNumber, description, maps, feature)
            )
            assertEquals(listOf(place.latitude, place.longitude), listOf(latitude, longitude))
            // The uploaded files must hold the photos' bytes, in photo order.
            assertEquals(photos.map { it.readBytes().toList() }, imageIds.map { TestBackend.server.files[it]!!.toList() })
        }
    }
}
