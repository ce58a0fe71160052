/*
 * Shows an Alipay button and, when WxEnvChecker allows it, a WeChat Pay button, then reports the
 * tapped one as a PayTypeEnum to a single listener. The caller sets that listener with
 * setPayClickListener, and onDestroy clears it.
 */
package com.solneto.xbqcore.pay

import android.os.Bundle
import android.view.View
import com.solneto.xbqcore.databinding.XbqDlgChoosePayTypeBinding
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.constants.PayTypeEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Lets the user choose how to pay: WeChat, where it can pay on this device, or Alipay.
 */
@AndroidEntryPoint
class ChoosePayTypeDialog : Hilt_ChoosePayTypeDialog<XbqDlgChoosePayTypeBinding>() {

    /**
     * Injected by Hilt, since the dialog is an AndroidEntryPoint, before onViewCreated reads it.
     */
    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    /**
     * Null until setPayClickListener is called and again after onDestroy; a tap then only closes
     * the dialog.
     */
    private var payClickListener: ((PayTypeEnum) -> Unit)? = null

    /**
     * Gets the chosen pay type; the dialog closes first.
     */
    fun setPayClickListener(listener: (PayTypeEnum) -> Unit) {
        payClickListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE rather than INVISIBLE, so a hidden WeChat button takes no space and only Alipay is
        // shown.
        binding.btnWxPay.visibility = if (wxEnvChecker.canWxPay()) View.VISIBLE else View.GONE
        binding.btnWxPay.setOnClickListener { choose(PayTypeEnum.WXPAY) }
        binding.btnAliPay.setOnClickListener { choose(PayTypeEnum.ALIPAY) }
    }

    private fun choose(payType: PayTypeEnum) {
        dismiss()
        payClickListener?.invoke(payType)
    }

    /**
     * The listener is not saved in instance state, so a dialog the system recreates starts with
     * none until it is set again.
     */
    override fun onDestroy() {
        payClickListener = null
        super.onDestroy()
    }
}
