/*
 * Feedback form screen. Both the title bar's right action and the debounced submit button call
 * submitFeedback, which checks the three fields, makes sure the user is logged in, then posts an
 * AddFeedbackDto through CommonApi in a coroutine. It also shows a QQ contact from app metadata
 * and a support phone from UserCache config, each with a copy button.
 */
package com.solneto.mapmark.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.mapmark.databinding.ActivityFeedback2Binding
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.ext.ensureLogin
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqnet.common.dto.AddFeedbackDto
import com.solneto.xbqnet.constants.SysConfigEnum
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.launch
import com.solneto.xbqutil.ext.isEmpty
import com.solneto.xbqutil.ext.value
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Feedback2Activity : Hilt_Feedback2Activity<ActivityFeedback2Binding>() {
    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            titlebar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    finish()
                }

                override fun onRightClick(v: View?) {
                    submitFeedback()
                }
            })
            // Debounced against rapid repeat taps.
            btnSubmit.onDebouncedClick {
                submitFeedback()
            }
            //qq
            val qq=MetaDataUtils.getMetaDataInApp("QQ")
            // Both QQ rows are hidden when the metadata value is blank or only whitespace.
            qqviewLabel.isVisible=qq.isNotBlank()
            qqviewContent.isVisible=qq.isNotBlank()
            tvqq.text=qq
            btnCopyQQ.setOnClickListener {
                ClipboardUtils.copyText(qq)
            }
            //电话
            val phone=userCache.getConfig(SysConfigEnum.KEFU_PHONE)
            phoneviewLabel.isVisible=phone.isNotBlank()
            phoneviewContent.isVisible=phone.isNotBlank()
            tvkefuPhone.text=phone
            btnCopyPhone.setOnClickListener {
                ClipboardUtils.copyText(phone)
            }
        }
    }

    /**
     * Nothing is sent unless all three fields pass validation. The field values are read inside
     * the coroutine after the login check, so they reflect the form at send time.
     */
    fun submitFeedback() {
        if (validate()) {
            ensureLogin(this, userCache) {
                launch {
                    val title = binding.etTitle.value()
                    val content = binding.etContent.value()
                    val contactPhone = binding.etContactPhone.value()

                    val dto = AddFeedbackDto(
                        title = title,
                        content = content,
                        contactPhone = contactPhone
                    )

                    val response = commonApi.addFeedback(dto)
                    // A failure leaves the form open and shows the response message so the user
                    // can retry. Success shows a thank-you toast and closes the screen.
                    if (response.success()) {
                        ToastUtils.showShort("已成功提交，感谢您的反馈。")
                        finish()
                    } else {
                        ToastUtils.showShort(response.message)
                    }
                }
            }
        }
    }

    /**
     * Every field is checked rather than stopping at the first failure, so all empty fields get
     * errors at once and filled ones lose old errors. For example, an empty title and phone with
     * content filled marks title and phone, clears content and returns false.
     */
    private fun validate(): Boolean {
        var result = true

        if (binding.etTitle.isEmpty()) {
            binding.etTitle.error = "标题不能为空"
            result = false
        } else {
            binding.etTitle.error = null
        }

        if (binding.etContent.isEmpty()) {
            binding.etContent.error = "内容不能为空"
            result = false
        } else {
            binding.etContent.error = null
        }

        if (binding.etContactPhone.isEmpty()) {
            binding.etContactPhone.error = "联系方式不能为空"
            result = false
        } else {
            binding.etContactPhone.error = null
        }

        return result
    }
}
