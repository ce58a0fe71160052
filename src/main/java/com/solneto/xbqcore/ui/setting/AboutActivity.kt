/*
 * Shows the app's about screen: once the base class has set up the view binding, onCreate fills in
 * the icon, name and version from AppUtils and the build time from a string resource, and the
 * title bar's left button closes the screen.
 */
package com.solneto.xbqcore.ui.setting

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.R
import com.solneto.xbqcore.databinding.ActivityAboutBinding
import com.solneto.xbqnet.common.CommonApi
import com.solneto.xbqutil.click.fiveClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutActivity: Hilt_AboutActivity<ActivityAboutBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the left title-bar click is handled, and it finishes the activity like a back
        // press.
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(view: View) {
                finish()
            }
        })
        binding.iconApp.setImageResource(AppUtils.getAppIconId())
        binding.tvAppName.text = AppUtils.getAppName()
        binding.tvAppVersion.text = AppUtils.getAppVersionName()
        binding.tvUpdateTime.setText(R.string.app_build_time)
        binding.iconApp.fiveClick {
        }
    }

}
