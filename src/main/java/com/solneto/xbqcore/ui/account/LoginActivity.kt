/*
 * Hosts the account screen. onCreate wires the title bar's back button to finish and shows the
 * login form. The two fragments swap forms through showLogin and showRegister, each of which also
 * sets the title. Both fragments call isFilled before asking the server and onAnswer with the
 * reply, so validation and the finish-with-result step exist once here.
 */
package com.solneto.xbqcore.ui.account

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.R
import com.solneto.xbqcore.databinding.XbqActivityLoginBinding
import com.solneto.xbqcore.event.UserInfoChanged
import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.common.vo.LoginVO
import com.solneto.xbqutil.ext.isEmpty
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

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
        // Login is the form shown first on every onCreate.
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

    /**
     * The checks both forms make before they ask the server; a refusal is toasted.
     */
    fun isFilled(userName: EditText, password: EditText, privacyRead: CheckBox): Boolean {
        // Checks run in order and stop at the first miss. An empty name with an unticked box
        // toasts only the name prompt; filling the name then leads to the password prompt.
        val refusal = when {
            userName.isEmpty() -> "请输入用户名"
            password.isEmpty() -> "请输入密码"
            !privacyRead.isChecked -> "请先阅读并同意《用户协议》和《隐私政策》"
            else -> return true
        }
        ToastUtils.showShort(refusal)
        return false
    }

    /**
     * The server's answer to either form: a logged-in user (the repository has stored the login)
     * ends this screen with RESULT_OK; a refusal shows the server's message.
     */
    fun onAnswer(response: DataResponse<LoginVO>) {
        if (response.success()) {
            // Posted before finish, so listeners learn of the new login even when the caller
            // ignores the result.
            EventBus.getDefault().post(UserInfoChanged())
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            ToastUtils.showShort(response.message)
        }
    }
}
