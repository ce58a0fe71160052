/*
 * Shows a support contact panel whose text joins fixed service-hours wording, an optional phone
 * number from the cached system config and an app meta-data value, with one button that dismisses
 * it and one that dismisses it and opens Feedback2Activity.
 */
package com.solneto.mapmark.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.solneto.mapmark.databinding.DlgKefuBinding
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.constants.SysConfigEnum
import com.solneto.xbqutil.click.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KefuFragment : Hilt_KefuFragment<DlgKefuBinding>() {

    @Inject
    lateinit var userCache: UserCache

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside run, this is the configured phone string, and the phone line is added only when
        // it is not blank; otherwise the text goes straight from the hours paragraph to the
        // meta-data line.
        userCache.getConfig(SysConfigEnum.KEFU_PHONE).run {
            binding.tvDescription.text = "您好，人工客户服务时间为工作日9:00~21:00。其他时间您可以通过留言进行问题反馈，我们会第一时间回复您。\n\n" +
                    (if (isNotBlank()) "客服电话： $this \n" else "") +
                    "客服QQ: " + MetaDataUtils.getMetaDataInApp("QQ")
        }
        binding.btnClose.onDebouncedClick {
            dismiss()
        }
        binding.btnFeedback.onDebouncedClick {
            dismiss()
            ActivityUtils.startActivity(Feedback2Activity::class.java)
        }
    }
}
