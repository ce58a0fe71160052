/*
 * Each confirmCommonProductOrder call runs one coroutine that does, in order, the server confirm,
 * the optional confirm callback, the provider payment and the result handling. Each callback is a
 * single slot, so setting it again replaces the previous one.
 */
package com.solneto.xbqcore.pay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqnet.common.dto.ConfirmOrderDto
import com.solneto.xbqnet.common.vo.OrderVO
import com.solneto.xbqnet.constants.PayTypeEnum
import com.solneto.xbqutil.coroutine.launch
import kotlinx.coroutines.Job
import javax.inject.Inject

/**
 * Buys a common product: confirms the order on the server, pays it with WeChat or Alipay and
 * waits until the server reads it paid. The activity adds it as a lifecycle observer, so a
 * payment still running stops when the activity is destroyed.
 */
class XbqPayUtils @Inject constructor(
    val wxPayUtils: WxPayUtils,
    val aliPayUtils: AliPayUtils
) : LifecycleEventObserver {

    private var onConfirmOrderSuccess: (suspend (ConfirmOrderDto, OrderVO) -> Boolean)? = null

    private var onPaySuccessCallback: (() -> Unit)? = null

    private var payJob: Job? = null

    /**
     * Called with each order the server confirms; the payment starts only when it returns true.
     */
    fun setOnConfirmOrderSuccess(cb: suspend (ConfirmOrderDto, OrderVO) -> Boolean) {
        onConfirmOrderSuccess = cb
    }

    /**
     * Called once for each payment the server reads paid.
     */
    fun setOnPaySuccessCallback(cb: () -> Unit) {
        onPaySuccessCallback = cb
    }

    /**
     * Orders the product, with orderAttr saying what the order is for, and pays it by payType. A
     * refusal, a cancel or a failure is toasted.
     */
    fun confirmCommonProductOrder(
        productSku: String,
        orderAttr: String,
        payType: PayTypeEnum,
        activity: FragmentActivity
    ): Job {
        val job = activity.launch {
            val dto = ConfirmOrderDto(productSku, orderAttr, payType)
            // Any payType other than WXPAY confirms through aliPayUtils; both confirm with the
            // same server call in PayUtils.
            val payUtils = if (payType == PayTypeEnum.WXPAY) wxPayUtils else aliPayUtils
            val resp = payUtils.confirmOrder(dto)
            // A refused confirm toasts and stops, so no payment starts and no callback runs.
            if (!resp.success()) {
                ToastUtils.showShort(resp.message)
                return@launch
            }
            val order = resp.data!!
            // null == false is false, so an unset callback lets the payment go on, and so does one
            // that returns true. Only false stops, silently, with no toast.
            if (onConfirmOrderSuccess?.invoke(dto, order) == false) return@launch
            // The when has no else, so a new PayTypeEnum value won't compile until it gets a
            // branch here.
            val result = when (payType) {
                PayTypeEnum.WXPAY -> wxPayUtils.pay(order)
                PayTypeEnum.ALIPAY -> aliPayUtils.pay(activity, order)
            }
            when (result) {
                PayResult.Paid -> onPaySuccessCallback?.invoke()
                is PayResult.Unpaid -> ToastUtils.showShort(result.message)
            }
        }
        // Set after launch returns. A second call before the previous job ends replaces it, and
        // only this newest job is cancelled on destroy.
        payJob = job
        return job
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            payJob?.cancel()
            // Removed after destroy so the activity's lifecycle no longer holds this object.
            source.lifecycle.removeObserver(this)
        }
    }
}
