/*
 * Asks the server for pay params, sends a PayReq to WeChat through WxPayAnswer and maps WeChat's
 * errCode to a PayResult. Even a success code still goes through confirmPaid.
 */
package com.solneto.xbqcore.pay

import android.app.Activity
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqnet.common.dto.OrderNoDto
import com.solneto.xbqnet.common.vo.OrderVO
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject

/**
 * Pays an order with WeChat: the server signs the pay params, WeChat pays them and answers
 * through WXPayEntryActivity.
 */
class WxPayUtils @Inject constructor(
    val activity: Activity,
    commonApi: CommonApi,
    userCache: UserCache,
    orderStatusFetcher: OrderStatusFetcher
) : PayUtils(commonApi, userCache, orderStatusFetcher) {

    suspend fun pay(order: OrderVO): PayResult {
        val resp = commonApi.wxPayParams(OrderNoDto(order.orderNo))
        // A refusal here ends before WeChat is touched, and the server's message becomes the
        // Unpaid text.
        if (!resp.success()) return PayResult.Unpaid(resp.message)
        // Throws if a successful response carries no data.
        val params = resp.data!!
        val api = WXAPIFactory.createWXAPI(activity, WxConfig.APP_ID)
        // Registered before sendReq on every payment, with the same id the api was created with.
        api.registerApp(WxConfig.APP_ID)
        // Every field is copied unchanged from the server's params, sign included.
        val req = PayReq().apply {
            appId = params.appId
            partnerId = params.partnerId
            prepayId = params.prepayId
            packageValue = params.packageValue
            nonceStr = params.nonceStr
            timeStamp = params.timeStamp
            sign = params.sign
        }
        // Without WeChat (or with one too old to pay) the request isn't sent.
        val answer = WxPayAnswer.request { api.sendReq(req) }
            ?: return PayResult.Unpaid("微信支付失败，请确认已安装微信")
        return when (answer.errCode) {
            // ERR_OK only means WeChat finished; Paid still waits until the server reads the order
            // PAID.
            BaseResp.ErrCode.ERR_OK -> confirmPaid(order)
            BaseResp.ErrCode.ERR_USER_CANCEL -> PayResult.Unpaid("支付已取消")
            else -> PayResult.Unpaid("微信支付失败")
        }
    }
}
