package com.solneto.xbqcore.ui.account

import android.os.Bundle
import android.view.View
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.R
import com.solneto.xbqcore.databinding.XbqActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Login and registration, one form at a time. Ends with RESULT_OK once the user is logged in.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<XbqActivityLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }
        })
        showLogin()
    }

    fun showLogin() {
        binding.titlebar.setTitle("登录")
        showFragment(R.id.fragmentContainer, LoginFragment::class.java)
    }

    fun showRegister() {
        binding.titlebar.setTitle("注册")
        showFragment(R.id.fragmentContainer, RegisterFragment::class.java)
    }
}
