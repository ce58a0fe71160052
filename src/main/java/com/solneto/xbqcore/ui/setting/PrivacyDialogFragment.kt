/*
 * Shows the privacy and user agreement prompt as a dialog. onViewCreated builds the message with
 * two tappable titles that open the matching web pages. The agree and reject buttons each dismiss
 * the dialog and then run whichever callback the caller set.
 */
package com.solneto.xbqcore.ui.setting

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqcore.databinding.DlgPrivacyAgreementBinding
import com.solneto.xbqcore.ui.WebviewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyDialogFragment: Hilt_PrivacyDialogFragment<DlgPrivacyAgreementBinding>() {

    /**
     * The caller sets these before showing the dialog; either may stay null, and then its button
     * only dismisses.
     */
    var onAgree: (() -> Unit)? = null
    var onReject: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appName = AppUtils.getAppName()
        val contentStr = "感谢您使用${appName}软件，在使用我们的软件前请您仔细阅读《隐私政策》及《用户协议》、" +
                "为保证您可以正常使用本软件所有功能，请同意我们的协议。"
        val spannableString = SpannableString(contentStr)
        val userAgreeClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebviewActivity.startUserAgreement()
            }
        }
        val privacyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebviewActivity.startPrivacy()
            }
        }
        val privacyStartIndex = contentStr.indexOf("《隐私政策》")
        val userAgreeStartIndex = contentStr.indexOf("《用户协议》")
        // Each bracketed title is six characters, two brackets plus four inside, so start + 6 ends
        // right after the closing bracket; indexOf takes the first match anywhere in the full
        // text.
        spannableString.setSpan(privacyClick, privacyStartIndex, privacyStartIndex + 6,
            SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(userAgreeClick, userAgreeStartIndex, userAgreeStartIndex + 6,
            SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvContent.text = spannableString
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.btnAgree.setOnClickListener {
            dismiss()
            onAgree?.invoke()
        }
        binding.btnReject.setOnClickListener {
            dismiss()
            onReject?.invoke()
        }
    }

    /**
     * Clearing the callbacks drops the references to the caller's lambdas once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        onAgree = null
        onReject = null
        super.onDestroy()
    }
}
