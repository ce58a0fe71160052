/*
 * Launcher screen. It shows the app's icon and name, then calls start() at once if consent is
 * stored, and otherwise only from the privacy dialog's agree. start() initialises UMeng, then in a
 * coroutine initialises the ad SDK, refreshes configs and restores the login, and ends with the
 * splash ad, whose callback opens MainActivity.
 */
package com.solneto.mapmark

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.solneto.mapmark.cache.agreePrivacy
import com.solneto.mapmark.cache.isPrivacyAgreed
import com.solneto.mapmark.databinding.ActivityWelcomeBinding
import com.solneto.xbqad.csj.CsjAd
import com.solneto.xbqcore.ui.setting.PrivacyDialogFragment
import com.solneto.xbqcore.utils.UMengUtils
import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.UserRepository
import com.solneto.xbqutil.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher: asks for privacy consent on the first launch, then starts the SDKs, restores the
 * stored login, shows the splash and goes on to MainActivity.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appIcon.setImageResource(AppUtils.getAppIconId())
        binding.appTitle.text = AppUtils.getAppName()
        if (isPrivacyAgreed()) {
            start()
        } else {
            PrivacyDialogFragment().apply {
                // Not cancelable, so back or a tap outside cannot dismiss the dialog; agree and
                // reject are the only ways out.
                isCancelable = false
                onAgree = {
                    agreePrivacy()
                    start()
                }
                onReject = { finish() }
            }.show(supportFragmentManager, "privacy")
        }
    }

    private fun start() {
        UMengUtils.init(this)
        launch {
            CsjAd.init(this@WelcomeActivity)
            // Without the server the app still starts, logged out and with the default configs.
            runCatching {
                userRepository.refreshConfigs()
                // Both calls share one runCatching, so if refreshConfigs throws, restoreLogin is
                // skipped as well.
                userRepository.restoreLogin()
            }
            // MainActivity starts only from the splash view's callback, and finish() keeps the
            // welcome screen out of the back stack.
            binding.adview.show(this@WelcomeActivity) {
                startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
                finish()
            }
        }
    }
}
