// Stand-in for the app's backend server (XbqNetModule's https://api.backend.example), which can't
// be had here: a small working replacement, a plain HTTP server on 127.0.0.1 keeping its state in
// memory. It answers every CommonApi and MapMarkApi call with the app's own DTO and VO shapes.
// Start it with BackendServer.start() (or its main), and point the app at it with the JVM system
// property xbqnet.baseUrl=<url>.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.solneto.xbqnet.TimestampTypeAdapter
import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.base.DeleteDto
import com.solneto.xbqnet.base.Page
import com.solneto.xbqnet.base.PageQueryDto
import com.solneto.xbqnet.common.dto.AddFeedbackDto
import com.solneto.xbqnet.common.dto.ConfirmOrderDto
import com.solneto.xbqnet.common.dto.LoginDto
import com.solneto.xbqnet.common.dto.OrderNoDto
import com.solneto.xbqnet.common.dto.ProductListDto
import com.solneto.xbqnet.common.vo.LoginVO
import com.solneto.xbqnet.common.vo.OrderVO
import com.solneto.xbqnet.common.vo.Product
import com.solneto.xbqnet.common.vo.WxPayParamsVO
import com.solneto.xbqnet.constants.FeatureEnum
import com.solneto.xbqnet.constants.OrderStatusEnum
import com.solneto.xbqnet.constants.PayTypeEnum
import com.solneto.xbqnet.mapmark.constants.MarkOrderStatusEnum
import com.solneto.xbqnet.mapmark.dto.BindOrderDto
import com.solneto.xbqnet.mapmark.dto.RequestMapMarkDto
import com.solneto.xbqnet.mapmark.vo.MarkOrderDetailVO
import com.solneto.xbqnet.mapmark.vo.MarkOrderImageVO
import com.solneto.xbqnet.mapmark.vo.MarkOrderVO
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.sql.Timestamp
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class BackendServer private constructor(private val server: HttpServer) {

    class User(val id: Long, val userName: String, val password: String)

    class PayOrder(val userId: Long, val vo: OrderVO) {
        var status = vo.status
        fun toVO() = vo.copy(status = status)
    }

    class MarkOrder(
        val id: Long,
        val orderNo: String,
        val userId: Long,
        val request: RequestMapMarkDto,
        val product: Product,
        val createTime: Timestamp
    ) {
        var status = MarkOrderStatusEnum.PENDING
        var payOrderNo: String? = null

        fun toVO() = MarkOrderVO(id, status, createTime, product.price)

        fun toDetailVO() = with(request) {
            MarkOrderDetailVO(
                id, orderNo, status, storeName, phone, storeCategory, businessPhone, businessHours,
                address, houseNumber, description, latitude, longitude, maps,
                imageIds.map { MarkOrderImageVO(it) }, product.price, product.sku, createTime
            )
        }
    }

    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Timestamp::class.java, TimestampTypeAdapter())
        .create()
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private var nextId = 1L

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    // The state, open to whoever runs the server (a test plays the payment provider through it).
    val configs = linkedMapOf("KEFU_PHONE" to "0571-88886666", "IS_CHARGE" to "true")
    val products = FeatureEnum.values().mapIndexed { i, feature ->
        Product(feature.name, "标注${i + 1}个地图", feature, BigDecimal(PRICES[i]).setScale(2))
    }
    val users = mutableListOf<User>()
    val files = mutableMapOf<Long, ByteArray>()
    val feedbacks = mutableListOf<AddFeedbackDto>()
    val payOrders = mutableMapOf<String, PayOrder>()
    val markOrders = mutableListOf<MarkOrder>()

    fun stop() = server.stop(0)

    private class Refusal(message: String) : Exception(message)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val answer: Any? = try {
            synchronized(this) { route(exchange, path) }
        } catch (refusal: Refusal) {
            DataResponse<Any>(1, refusal.message ?: "")
        }
        if (answer is ByteArray) {
            send(exchange, 200, answer, "application/octet-stream")
        } else if (answer == null) {
            send(exchange, 404, "not found".toByteArray(), "text/plain")
        } else {
            val body = if (answer is DataResponse<*>) answer else DataResponse(data = answer)
            send(exchange, 200, gson.toJson(body).toByteArray(), "application/json; charset=utf-8")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /**
     * Answers one call: the data of a successful response, a DataResponse, the bytes of a file,
     * or null for an unknown path.
     */
    private fun route(exchange: HttpExchange, path: String): Any? {
        val bytes = exchange.requestBody.readBytes()
        val body = String(bytes, Charsets.UTF_8)
        if (path.startsWith(DOWNLOAD)) {
            return files[path.removePrefix(DOWNLOAD).toLongOrNull()] ?: throw Refusal("文件不存在")
        }
        return when (path) {
            "user/register" -> register(gson.fromJson(body, LoginDto::class.java))
            "user/login" -> login(gson.fromJson(body, LoginDto::class.java))
            "user/delete" -> users.remove(user(exchange)).let { Unit }
            "common/configs" -> configs
            "common/feedback/add" -> feedbacks.add(gson.fromJson(body, AddFeedbackDto::class.java).also { user(exchange) }).let { Unit }
            "common/file/upload" -> nextId++.also { user(exchange); files[it] = bytes }
            "common/product/list" -> gson.fromJson(body, ProductListDto::class.java).feature.let { feature ->
                products.filter { feature == null || it.feature == feature }
            }
            "order/confirm" -> confirmOrder(user(exchange), gson.fromJson(body, ConfirmOrderDto::class.java))
            "order/pay/wx" -> payOrder(exchange, body).let { wxPayParams(it.vo) }
            "order/pay/ali" -> payOrder(exchange, body).let { aliPayParams(it.vo) }
            "order/status" -> payOrder(exchange, body).toVO()
            "order/notify" -> notifyPaid(gson.fromJson(body, OrderNoDto::class.java).orderNo)
            "mapmark/request" -> requestMapMark(user(exchange), gson.fromJson(body, RequestMapMarkDto::class.java))
            "mapmark/detail" -> markOrder(exchange, gson.fromJson(body, DeleteDto::class.java).id).toDetailVO()
            "mapmark/mine" -> myMarkOrders(user(exchange), gson.fromJson(body, PageQueryDto::class.java))
            "mapmark/bind_order" -> bindOrder(exchange, gson.fromJson(body, BindOrderDto::class.java))
            else -> null
        }
    }

    private fun register(dto: LoginDto): LoginVO {
        if (dto.userName.isBlank() || dto.password.isEmpty()) throw Refusal("用户名和密码不能为空")
        if (users.any { it.userName == dto.userName }) throw Refusal("用户名已存在")
        val user = User(nextId++, dto.userName, dto.password)
        users += user
        return loginVO(user)
    }

    private fun login(dto: LoginDto): LoginVO {
        val user = users.firstOrNull { it.userName == dto.userName && it.password == dto.password }
            ?: throw Refusal("用户名或密码错误")
        return loginVO(user)
    }

    private fun loginVO(user: User): LoginVO {
        val exp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.DAYS.toSeconds(7)
        val payload = JsonObject().apply {
            addProperty("sub", user.id.toString())
            addProperty("name", user.userName)
            addProperty("exp", exp)
        }
        val unsigned = base64Url("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            base64Url(payload.toString().toByteArray())
        return LoginVO("$unsigned.${base64Url(sign(unsigned))}", user.userName, user.id)
    }

    /**
     * The user whose valid token the request carries.
     */
    private fun user(exchange: HttpExchange): User {
        val parts = exchange.requestHeaders.getFirst("token").orEmpty().split(".")
        if (parts.size == 3 && parts[2] == base64Url(sign(parts[0] + "." + parts[1]))) {
            val payload = gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), JsonObject::class.java)
            val expired = payload["exp"].asLong * 1000 < System.currentTimeMillis()
            val user = users.firstOrNull { it.id == payload["sub"].asLong }
            if (!expired && user != null) return user
        }
        throw Refusal("请先登录")
    }

    private fun confirmOrder(user: User, dto: ConfirmOrderDto): OrderVO {
        val product = products.firstOrNull { it.sku == dto.productSku } ?: throw Refusal("商品不存在")
        val vo = OrderVO("P${nextId++}", product.sku, dto.orderAttr, product.price, dto.payType, OrderStatusEnum.UNPAID)
        payOrders[vo.orderNo] = PayOrder(user.id, vo)
        return vo
    }

    private fun payOrder(exchange: HttpExchange, body: String): PayOrder {
        val userId = user(exchange).id
        return payOrders[gson.fromJson(body, OrderNoDto::class.java).orderNo]?.takeIf { it.userId == userId }
            ?: throw Refusal("订单不存在")
    }

    private fun wxPayParams(order: OrderVO): WxPayParamsVO {
        val nonce = base64Url(ByteArray(12).also { SecureRandom().nextBytes(it) })
        val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toString()
        val prepayId = "wx${order.orderNo}"
        // WeChat Pay signs app parameters as sorted key=value pairs with the merchant key (MD5 or
        // HMAC-SHA256 in uppercase hex), or with RSA in its v3 API. Here the bare values are
        // joined with & and signed under this server's random secret in base64url, and the prepay
        // ID is made from the order number instead of coming from WeChat.
        val sign = base64Url(sign("$WX_APP_ID&$WX_PARTNER_ID&$prepayId&$nonce&$time"))
        return WxPayParamsVO(WX_APP_ID, WX_PARTNER_ID, prepayId, "Sign=WXPay", nonce, time, sign)
    }

    private fun aliPayParams(order: OrderVO): String {
        val content = """{"out_trade_no":"${order.orderNo}","total_amount":"${order.price}"}"""
        val unsigned = "app_id=$ALI_APP_ID&biz_content=$content&method=alipay.trade.app.pay"
        // Alipay's app order string is signed with the merchant's RSA key (sign_type RSA2), is
        // URL-encoded and carries charset, timestamp and version; this one is signed with the
        // server's HMAC secret in base64url and holds only these three fields, unencoded.
        return "$unsigned&sign=${base64Url(sign(unsigned))}"
    }

    /**
     * The payment provider's notice that an order is paid; the map-mark orders it is bound to are
     * paid with it.
     */
    fun notifyPaid(orderNo: String) {
        val order = payOrders[orderNo] ?: throw Refusal("订单不存在")
        order.status = OrderStatusEnum.PAID
        markOrders.filter { it.payOrderNo == orderNo }.forEach { it.status = MarkOrderStatusEnum.PAID }
    }

    private fun requestMapMark(user: User, dto: RequestMapMarkDto): MarkOrderVO {
        val product = products.firstOrNull { it.feature.name == dto.feature } ?: throw Refusal("没有对应的产品")
        if (dto.storeName.isBlank() || dto.maps.isBlank()) throw Refusal("资料不完整")
        if (dto.imageIds.any { it !in files }) throw Refusal("图片不存在")
        val id = nextId++
        val order = MarkOrder(id, "M$id", user.id, dto, product, Timestamp(System.currentTimeMillis()))
        markOrders += order
        return order.toVO()
    }

    private fun markOrder(exchange: HttpExchange, id: Long): MarkOrder {
        val userId = user(exchange).id
        return markOrders.firstOrNull { it.id == id && it.userId == userId } ?: throw Refusal("订单不存在")
    }

    private fun myMarkOrders(user: User, dto: PageQueryDto): Page<MarkOrderVO> {
        val mine = markOrders.filter { it.userId == user.id }.sortedByDescending { it.id }
        val pages = (mine.size + dto.pageSize - 1) / dto.pageSize
        return Page(mine.drop(dto.pageIndex * dto.pageSize).take(dto.pageSize).map { it.toVO() }, pages)
    }

    private fun bindOrder(exchange: HttpExchange, dto: BindOrderDto) {
        val markOrder = markOrder(exchange, dto.markOrderId)
        val payOrder = payOrders[dto.orderNo]?.takeIf { it.userId == markOrder.userId && it.vo.orderAttr == markOrder.id.toString() }
            ?: throw Refusal("订单不存在")
        markOrder.payOrderNo = dto.orderNo
        if (payOrder.status == OrderStatusEnum.PAID) markOrder.status = MarkOrderStatusEnum.PAID
    }

    private fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    companion object {
        private const val DOWNLOAD = "common/file/download/"
        private val PRICES = intArrayOf(99, 179, 249, 309, 359, 399, 429)
        const val WX_APP_ID = "wx0000000000000000"
        const val WX_PARTNER_ID = "1900000000"
        const val ALI_APP_ID = "2021000000000000"

        /**
         * Starts a server on 127.0.0.1 at the port (0: any free one).
         */
        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val backend = BackendServer(http)
            http.createContext("/") { backend.handle(it) }
            http.start()
            return backend
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Backend replacement at ${backend.url} (run the app with -Dxbqnet.baseUrl=${backend.url})")
        }
    }
}
