package com.solneto.xbqcore.ui.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqcore.databinding.ViewRegisterBinding
import com.solneto.xbqcore.event.UserInfoChanged
import com.solneto.xbqnet.UserRepository
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.launch
import com.solneto.xbqutil.ext.isEmpty
import com.solneto.xbqutil.ext.value
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment<ViewRegisterBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGoLogin.setOnClickListener {
            (requireActivity() as LoginActivity).showLogin()
        }
        binding.btnRegister.onDebouncedClick {
            register()
        }
    }

    private fun register() {
        if (binding.etUserName.isEmpty()) {
            ToastUtils.showShort("请输入用户名")
            return
        }
        if (binding.etPassword.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        if (binding.etPassword.value() != binding.etPasswordConfirm.value()) {
            ToastUtils.showShort("两次输入的密码不一致")
            return
        }
        if (!binding.ckbReadPrivacyAlready.isChecked) {
            ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
            return
        }
        val userName = binding.etUserName.value()
        val password = binding.etPassword.value()
        launch {
            // The new account is logged in at once; the repository stores the login.
            val response = userRepository.register(userName, password)
            if (response.success()) {
                EventBus.getDefault().post(UserInfoChanged())
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                ToastUtils.showShort(response.message)
            }
        }
    }
}
