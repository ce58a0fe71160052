/*
 * The register form inside LoginActivity. The login button switches the host back to the login
 * form. The debounced register button first runs the host's shared checks, then requires both
 * password fields to match. It sends the name and password to the repository and passes the answer
 * to the host's onAnswer.
 */
package com.solneto.xbqcore.ui.account

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqcore.databinding.ViewRegisterBinding
import com.solneto.xbqnet.UserRepository
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.launch
import com.solneto.xbqutil.ext.value
import dagger.hilt.android.AndroidEntryPoint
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
        val activity = requireActivity() as LoginActivity
        if (!activity.isFilled(binding.etUserName, binding.etPassword, binding.ckbReadPrivacyAlready)) return
        // Compared only after isFilled passes. An empty confirm field is not checked on its own;
        // it simply fails to match a filled password, so "abc" against "" is refused here.
        if (binding.etPassword.value() != binding.etPasswordConfirm.value()) {
            ToastUtils.showShort("两次输入的密码不一致")
            return
        }
        // Captured before launch, so later edits cannot change the request.
        val userName = binding.etUserName.value()
        val password = binding.etPassword.value()
        launch {
            // The new account is logged in at once; the repository stores the login.
            activity.onAnswer(userRepository.register(userName, password))
        }
    }
}
