package com.solneto.xbqcore.ui.account

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.solneto.xbqnet.UserRepository
import com.solneto.xbqnet.base.DataResponse
import com.solneto.xbqnet.common.vo.LoginVO
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The login and register forms refuse incomplete input before calling the server. The test
 * application and the host activity play the part of the Hilt components; the fragments get a
 * repository that refuses every call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginFragmentTest.TestApp::class)
class LoginFragmentTest {

    /** Answers the one question Hilt's fragment bases ask the application component. */
    class TestApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }

        override fun generatedComponent(): Any = component
    }

    class RefusingRepository : UserRepository {
        val calls = mutableListOf<String>()

        override suspend fun register(userName: String, password: String): DataResponse<LoginVO> {
            calls += "register $userName"
            return DataResponse(code = 1, message = "用户名已存在")
        }

        override suspend fun login(userName: String, password: String): DataResponse<LoginVO> {
            calls += "login $userName"
            return DataResponse(code = 1, message = "用户名或密码错误")
        }

        override suspend fun restoreLogin() = false
        override suspend fun refreshConfigs() = false
        override suspend fun deleteAccount(): DataResponse<Any> = DataResponse(code = 1)
        override fun logout() {}
    }

    class HostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
        val repository = RefusingRepository()

        private val component = object : GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = Injector()
            }
        }

        inner class Injector : FragmentComponent, LoginFragment_GeneratedInjector,
            RegisterFragment_GeneratedInjector {
            override fun injectLoginFragment(loginFragment: LoginFragment) {
                LoginFragment_MembersInjector.injectUserRepository(loginFragment, repository)
            }

            override fun injectRegisterFragment(registerFragment: RegisterFragment) {
                RegisterFragment_MembersInjector.injectUserRepository(registerFragment, repository)
            }
        }

        override fun generatedComponent(): Any = component
    }

    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    private fun <F : Fragment> show(fragment: F): F {
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()
        return fragment
    }

    /**
     * Clicks after the debounce time of the previous click has passed; returns the text of the
     * toast shown last. ToastUtils shows its text in a view of its own, in android.R.id.message.
     */
    private fun click(view: View): String {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toastView = ShadowToast.getLatestToast().view!!
        return toastView.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun loginRefusesEmptyFieldsAndAnUntickedBox() {
        val binding = show(LoginFragment()).binding
        assertEquals("请输入用户名", click(binding.btnLogin))
        binding.etUserName.setText("alice")
        assertEquals("请输入密码", click(binding.btnLogin))
        binding.etPassword.setText("secret")
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", click(binding.btnLogin))
        assertEquals(emptyList<String>(), host.repository.calls)

        binding.ckbReadPrivacyAlready.isChecked = true
        assertEquals("用户名或密码错误", click(binding.btnLogin))
        assertEquals(listOf("login alice"), host.repository.calls)
    }

    @Test
    fun registerAlsoRefusesPasswordsThatDiffer() {
        val binding = show(RegisterFragment()).binding
        assertEquals("请输入用户名", click(binding.btnRegister))
        binding.etUserName.setText("bob")
        assertEquals("请输入密码", click(binding.btnRegister))
        binding.etPassword.setText("secret")
        binding.etPasswordConfirm.setText("secreT")
        assertEquals("两次输入的密码不一致", click(binding.btnRegister))
        binding.etPasswordConfirm.setText("secret")
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", click(binding.btnRegister))
        assertEquals(emptyList<String>(), host.repository.calls)

        binding.ckbReadPrivacyAlready.isChecked = true
        assertEquals("用户名已存在", click(binding.btnRegister))
        assertEquals(listOf("register bob"), host.repository.calls)
    }
}
