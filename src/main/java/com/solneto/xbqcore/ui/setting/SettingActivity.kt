/*
 * A settings screen whose account buttons depend on the login state read from UserCache in
 * onCreate. Logging out goes through the repository, posts UserInfoChanged and closes the screen.
 * Deleting opens DeleteAccountFragment as a dialog, and the screen closes when that dialog sends
 * the RESULT_DELETED fragment result.
 */
package com.solneto.xbqcore.ui.setting

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.databinding.XbqActivitySettingBinding
import com.solneto.xbqcore.event.UserInfoChanged
import com.solneto.xbqcore.ui.account.DeleteAccountFragment
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.UserRepository
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqutil.click.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<XbqActivitySettingBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }
        })
        // Both actions concern the logged-in account.
        binding.btnLogout.isVisible = userCache.isLogin
        // Read once here, so the buttons do not follow a login change while the screen stays open.
        binding.btnDeleteAccount.isVisible = userCache.isLogin
        binding.btnLogout.onDebouncedClick {
            // Runs before the event is posted, so listeners see the state after logout.
            userRepository.logout()
            EventBus.getDefault().post(UserInfoChanged())
            finish()
        }
        binding.btnDeleteAccount.onDebouncedClick {
            // The tag names the dialog in the fragment manager.
            DeleteAccountFragment().show(supportFragmentManager, "DeleteAccountFragment")
        }
        // Set on every onCreate, so a dialog kept over a recreation still reaches the new activity.
        supportFragmentManager.setFragmentResultListener(
            DeleteAccountFragment.RESULT_DELETED, this
        ) { _, _ ->
            finish()
        }
    }
}
