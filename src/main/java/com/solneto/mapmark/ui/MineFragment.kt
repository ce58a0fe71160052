/*
 * Drives the account and settings screen: each button launches a screen or action, and the login
 * area mirrors UserCache. EventBus registration lasts from onCreate to onDestroy, so a
 * UserInfoChanged posted from another screen reaches onUserInfoChanged and refreshes the view
 * through initUser. Cache clearing measures five storage areas, asks for confirmation and then
 * empties the same areas.
 */
package com.solneto.mapmark.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.mapmark.databinding.FragmentMineBinding
import com.solneto.xbqcore.event.UserInfoChanged
import com.solneto.xbqcore.ext.ensureLogin
import com.solneto.xbqcore.ui.WebviewActivity
import com.solneto.xbqcore.ui.setting.AboutActivity
import com.solneto.xbqcore.ui.setting.SettingActivity
import com.solneto.xbqnet.UserCache
import com.solneto.xbqutil.PathUtils
import com.solneto.xbqutil.click.onDebouncedClick
import com.solneto.xbqutil.format.FormatUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {

    @Inject
    lateinit var userCache: UserCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is tied to the fragment's lifetime rather than its view's, and is paired
        // with unregister in onDestroy so the default bus does not keep holding this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnFeedback.onDebouncedClick {
            ActivityUtils.startActivity(Feedback2Activity::class.java)
        }
        binding.btnAboutUs.onDebouncedClick {
            ActivityUtils.startActivity(AboutActivity::class.java)
        }
        binding.btnUserAgreement.onDebouncedClick {
            WebviewActivity.startUserAgreement()
        }
        binding.btnPrivacy.onDebouncedClick {
            WebviewActivity.startPrivacy()
        }
        binding.btnClearCache.onDebouncedClick {
            clearCache()
        }
        binding.btnSetting.onDebouncedClick {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }
        binding.btnMyOrders.onDebouncedClick {
            ActivityUtils.startActivity(MyMarkOrdersActivity::class.java)
        }

        binding.btnLogin.onDebouncedClick {
            // initUser is passed as the block for ensureLogin so the login area is re-read from
            // userCache when that block runs.
            ensureLogin(userCache) {
                initUser()
            }
        }
        // Syncs the login area with the cache state the first time the view is built.
        initUser()
    }

    /**
     * Switches between the logged-out state, where only btnLogin is visible, and the logged-in
     * state, where tvUserId shows userName and tvUserFeature shows the numeric userId converted to
     * text.
     */
    fun initUser() {
        val isIn = userCache.isLogin
        binding.btnLogin.isVisible = !isIn
        binding.tvUserId.isVisible = isIn
        binding.tvUserFeature.isVisible = isIn
        if (isIn) {
            binding.tvUserId.text = userCache.userName
            binding.tvUserFeature.text = userCache.userId.toString()
        }
    }

    /**
     * 清理缓存
     */
    private fun clearCache() {
        // Adds the byte sizes of the temp dir, the internal and external cache dirs and both
        // CacheUtils disk caches, so that, for example, 2,000,000 + 3,000,000 bytes gives a
        // 5,000,000-byte total passed to formatFileSize for the prompt.
        val totalLen = FileUtils.getLength(PathUtils.getTempDir(context)) +
                FileUtils.getLength(requireContext().cacheDir) +
                FileUtils.getLength(requireContext().externalCacheDir) +
                CacheDiskStaticUtils.getCacheSize() +
                CacheDoubleStaticUtils.getCacheDiskSize()
        AlertDialog.Builder(context)
            .setMessage("确认清除${FormatUtils.formatFileSize(totalLen)}缓存吗？")
            .setCancelable(true)
            .setNegativeButton("取消") { di, _ ->
                di.dismiss()
            }
            .setPositiveButton("确认") { di, _ ->
                di.dismiss()
                //缓存目录
                FileUtils.deleteAllInDir(PathUtils.getTempDir(context))
                // Empties the same areas that were measured and leaves the directories themselves
                // in place; nothing is deleted if the dialog is cancelled.
                FileUtils.deleteAllInDir(requireContext().cacheDir)
                FileUtils.deleteAllInDir(requireContext().externalCacheDir)
                CacheDiskStaticUtils.clear()
                CacheDoubleStaticUtils.clear()
                ToastUtils.showShort("缓存已清除")
            }
            .show()
    }

    @Subscribe
    fun onUserInfoChanged(userInfoChanged: UserInfoChanged) {
        // EventBus delivers this on the posting thread by default, and it refreshes the login area
        // whenever user info changes.
        initUser()
    }
}
