/*
 * startWebUrl puts a title and a URL into an intent. onCreate shows the title, finishes on the
 * left title-bar click, and loads the URL in the activity's own WebView, which onDestroy tears
 * down.
 */
package com.solneto.xbqcore.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.solneto.xbqcomponent.titlebar.OnTitleBarListener
import com.solneto.xbqcore.databinding.XbqActivityWebviewBinding
import com.solneto.xbqutil.getAssetFullPath
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a web page, or a page of the app's assets, under a title bar.
 */
@AndroidEntryPoint
class WebviewActivity : Hilt_WebviewActivity<XbqActivityWebviewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a title extra, setTitle receives null.
        binding.titlebar.setTitle(intent.getStringExtra(EXTRA_TITLE))
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View) {
                finish()
            }
        })
        // Links open inside this page rather than in a browser.
        binding.webView.webViewClient = WebViewClient()
        // Without a URL extra, the empty string is loaded instead of failing on null.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onDestroy() {
        // Destroyed before super.onDestroy, while the binding is still reachable.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        fun startWebUrl(title: String, url: String) {
            val intent = Intent(Utils.getApp(), WebviewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
            ActivityUtils.startActivity(intent)
        }

        fun startUserAgreement() {
            // Both fixed pages come from asset files under xbq/, passed through getAssetFullPath,
            // each with its own fixed title.
            startWebUrl("用户协议", getAssetFullPath("xbq/user_agreement.html"))
        }

        fun startPrivacy() {
            startWebUrl("隐私政策", getAssetFullPath("xbq/privacy.html"))
        }
    }
}
