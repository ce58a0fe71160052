package com.solneto.xbqcore.ui.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqcore.databinding.ViewLoginBinding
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
class LoginFragment : Hilt_LoginFragment<ViewLoginBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGoRegister.setOnClickListener {
            (requireActivity() as LoginActivity).showRegister()
        }
        binding.btnLogin.onDebouncedClick {
            login()
        }
    }

    private fun login() {
        if (binding.etUserName.isEmpty()) {
            ToastUtils.showShort("请输入用户名")
            return
        }
        if (binding.etPassword.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        if (!binding.ckbReadPrivacyAlready.isChecked) {
            ToastUtils.showShort("请先阅读并同意《用户协议》和《隐私政策》")
            return
        }
        val userName = binding.etUserName.value()
        val password = binding.etPassword.value()
        launch {
            // A successful login is already stored by the repository.
            val response = userRepository.login(userName, password)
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
