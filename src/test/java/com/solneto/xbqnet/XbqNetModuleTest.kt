/*
 * Calls the Retrofit APIs that XbqNetModule builds against the test backend. A map-mark request
 * must be refused without a login; once a freshly registered user's login is saved in the shared
 * UserCacheImpl, the request is created and read back in both detail and list. An uploaded file
 * must come back byte for byte from its download URL, and the HTTP client's timeouts must stay
 * bounded. Both APIs are built from the same cache, which is how a login saved there reaches their
 * requests.
 */
package com.solneto.xbqnet

import com.solneto.TestBackend
import com.solneto.xbqnet.base.DeleteDto
import com.solneto.xbqnet.base.PageQueryDto
import com.solneto.xbqnet.common.dto.LoginDto
import com.solneto.xbqnet.constants.FeatureEnum
import com.solneto.xbqnet.mapmark.constants.MarkOrderStatusEnum
import com.solneto.xbqnet.mapmark.dto.RequestMapMarkDto
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class XbqNetModuleTest {

    private val server = TestBackend.server
    private val module = XbqNetModule()
    private val cache = UserCacheImpl()
    private val commonApi = module.provideCommonApi(cache)
    private val mapMarkApi = module.provideMapMarkApi(cache)

    @Before
    fun logOut() {
        // SPUtils keeps its preferences across tests.
        cache.exitLogin()
    }

    private suspend fun login() {
        // Registering answers with the same login data as a login, so saving it signs the shared
        // cache in as a brand-new user with no earlier orders.
        cache.saveLoginData(commonApi.register(LoginDto(TestBackend.newUserName(), "pw")).data!!)
    }

    @Test
    fun aRequestCarriesTheTokenAndComesBackInDetailAndList() = runBlocking {
        val request = RequestMapMarkDto().apply {
            storeName = "小王面馆"
            phone = "13800000000"
            maps = "baidu,gaode"
            feature = FeatureEnum.MAPMARK_TWO.name
            latitude = 30.25
            longitude = 120.16
        }
        // No login has been saved yet, so the request goes without a token and must get the
        // server's login message.
        val refused = mapMarkApi.request_mapmark(request)
        assertFalse(refused.success())
        assertEquals("请先登录", refused.message)

        login()
        val created = mapMarkApi.request_mapmark(request)
        assertTrue(created.message, created.success())
        val id = created.data!!.id
        assertEquals(MarkOrderStatusEnum.PENDING, created.data!!.status)

        val detail = mapMarkApi.mark_order_detail(DeleteDto(id)).data!!
        assertEquals("小王面馆", detail.storeName)
        assertEquals("baidu,gaode", detail.maps)
        assertEquals(30.25, detail.latitude, 0.0)
        assertEquals(server.products[1].price, detail.price)

        // Page 0 with size 20 must hold just the one order this fresh user made, so there is one
        // id and one page.
        val page = mapMarkApi.my_mark_orders(PageQueryDto(0, 20)).data!!
        assertEquals(listOf(id), page.content.map { it.id })
        assertEquals(1, page.totalPages)
    }

    @Test
    fun anUploadedFileIsServedAtItsDownloadUrl() = runBlocking {
        login()
        // 3000 bytes cycling through 0..250, so a download that is cut short, padded or reordered
        // fails the array comparison.
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val file = File.createTempFile("upload", ".jpg").apply { writeBytes(bytes) }
        val repository = FileRepository(cache, commonApi)

        val id = repository.uploadFileForever(file).data!!

        assertArrayEquals(bytes, URL(repository.getDownloadUrl(id)).readBytes())
    }

    @Test
    fun aSilentServerIsGivenUpOnWithinAMinute() {
        // The cast holds only while createRetrofit uses an OkHttpClient as its call factory; 60
        // 000 ms is the largest connect and read timeout the test accepts.
        val client = module.createRetrofit(cache).callFactory() as OkHttpClient
        assertTrue(client.connectTimeoutMillis <= 60_000 && client.readTimeoutMillis <= 60_000)
    }
}
