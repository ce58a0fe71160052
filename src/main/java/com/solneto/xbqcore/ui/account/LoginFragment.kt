/*
 * The login form inside LoginActivity. The register button switches the host to the register form.
 * The debounced login button validates through the host, sends the name and password to the
 * repository, and hands the answer back to the host.
 */
package com.solneto.xbqcore.ui.account

import android.os.Bundle
import android.view.View
import com.solneto.xbqcore.databinding.ViewLoginBinding
import com.solneto.xbqnet.UserRepository
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.coroutine.launch
import com.solneto.xbqutil.ext.value
import dagger.hilt.android.AndroidEntryPoint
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
        // Taken before the coroutine starts, so the answer goes to this activity; the cast throws
        // if the host is not a LoginActivity.
        val activity = requireActivity() as LoginActivity
        if (!activity.isFilled(binding.etUserName, binding.etPassword, binding.ckbReadPrivacyAlready)) return
        // Read now, so edits made while the request runs do not change what is sent.
        val userName = binding.etUserName.value()
        val password = binding.etPassword.value()
        launch {
            activity.onAnswer(userRepository.login(userName, password))
        }
    }
}
