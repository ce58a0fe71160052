package com.solneto.mapmark

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.solneto.AppTestSupport.freshApp
import com.solneto.AppTestSupport.idle
import com.solneto.AppTestSupport.nextActivity
import com.solneto.AppTestSupport.texts
import com.solneto.AppTestSupport.waitFor
import com.solneto.mapmark.bean.SaleMethodBean
import com.solneto.mapmark.ui.ExampleFragment
import com.solneto.mapmark.ui.HomeFragment
import com.solneto.mapmark.ui.MineFragment
import com.solneto.mapmark.ui.NearbyFragment
import com.solneto.mapmark.ui.RequestMarkActivity
import com.solneto.mapmark.ui.SaleMethodActivity
import com.solneto.xbqcore.ui.WebviewActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun setUp() = freshApp()

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.select(tab: Int) {
        binding.bottombar.selectedItemId = tab
        idle()
    }

    /** The entries of an asset list in the app's seeded order for this package. */
    private fun shuffled(asset: String): List<JSONObject> {
        val app = RuntimeEnvironment.getApplication()
        val array = JSONArray(app.assets.open(asset).reader().readText())
        return List(array.length()) { array.getJSONObject(it) }.shuffled(Random(app.packageName.hashCode()))
    }

    private fun examples() = shuffled("example/data.json").map { it.getString("imageUrl") }

    private fun sales() = shuffled("jingying/data.json").map { SaleMethodBean(it.getString("title"), it.getString("url")) }

    @Test
    fun tabsKeepTheirScreensTheGalleryTakesHomesPlaceAndBackAsksBeforeExiting() {
        val main = main()
        val home = main.lastFragment as HomeFragment
        main.select(R.id.tab_nearby)
        val nearby = main.lastFragment as NearbyFragment
        main.select(R.id.tab_mine)
        val mine = main.lastFragment as MineFragment
        main.select(R.id.tab_nearby)
        assertSame(nearby, main.lastFragment)
        main.select(R.id.tab_home)
        assertSame(home, main.lastFragment)
        assertTrue(home.isVisible && nearby.isHidden && mine.isHidden)

        home.binding.btnMoreExample.performClick()
        idle()
        val gallery = main.lastFragment as ExampleFragment
        assertEquals(R.id.fragment, gallery.id)
        assertTrue(gallery.isVisible && home.isHidden)
        main.select(R.id.tab_home)
        assertTrue(home.isVisible && gallery.isHidden)

        main.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeShowsTheFirstExamplesAndSalesAndItsButtonsOpenTheirScreens() {
        val home = main().lastFragment as HomeFragment
        waitFor("home data") { home.saleMethodAdapter.data.size == 5 }
        val assets = RuntimeEnvironment.getApplication().assets
        val shown = listOf(home.binding.exampleImage1, home.binding.exampleImage2, home.binding.exampleImage3)
            .map { ((it as ImageView).drawable as BitmapDrawable).bitmap }
        val all = examples().map { url -> assets.open(url).use { BitmapFactory.decodeStream(it) } }
        assertEquals(listOf(0, 1, 2), shown.map { bmp -> all.indexOfFirst { it.sameAs(bmp) } })
        assertEquals(sales().take(5), home.saleMethodAdapter.data)

        val b = home.binding
        val ticks = mapOf(
            b.btnBaidu to "10000", b.btnGaode to "01000", b.btnSogou to "00010", b.btnTencent to "00100",
            b.btnWeixin to "00001", b.btnAllMap to "11111", b.btnRequestMark to "00000", b.btnRequestMark2 to "00000"
        )
        ticks.forEach { (button, expected) ->
            button.performClick()
            val request = nextActivity(RequestMarkActivity::class.java).binding
            val boxes = listOf(request.cbBaidu, request.cbGaode, request.cbTencent, request.cbSougou, request.cbWeixin)
            assertEquals(expected, boxes.joinToString("") { if (it.isChecked) "1" else "0" })
        }
        b.btnMoreSales.performClick()
        nextActivity(SaleMethodActivity::class.java)
    }

    @Test
    fun galleryShowsEveryExampleInThreeColumns() {
        val main = main()
        main.showExampleFragment()
        idle()
        val gallery = main.lastFragment as ExampleFragment
        assertEquals(3, (gallery.binding.recycleExample.layoutManager as GridLayoutManager).spanCount)
        assertEquals(examples(), gallery.exampleAdapter.data.map { it.imageUrl })

        // A row scrolled off stops only its own image load.
        val adapter = gallery.exampleAdapter
        val (gone, kept) = List(2) { i ->
            adapter.createViewHolder(gallery.binding.recycleExample, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
        }
        adapter.onViewDetachedFromWindow(gone)
        waitFor("the kept row's image") { kept.getView<ImageView>(R.id.imageview).drawable != null }
        assertEquals(null, gone.getView<ImageView>(R.id.imageview).drawable)
    }

    @Test
    fun saleMethodsListsEveryEntryAndATapOpensItsPage() {
        val activity = Robolectric.buildActivity(SaleMethodActivity::class.java).setup().get()
        val sales = sales()
        waitFor("sale methods") { activity.saleMethodAdapter.data.size == sales.size }
        assertEquals(sales, activity.saleMethodAdapter.data)

        activity.binding.recycleSaleMethod.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val web = nextActivity(WebviewActivity::class.java)
        assertTrue(sales[1].title in texts(web.binding.titlebar))
        assertEquals("file:///android_asset/${sales[1].url}", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
