package com.ixvovex.model.base

import android.webkit.WebView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.model.R

class PrivacyWebActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.privacy_activity
    }


    override fun initView() {
        // Without a "url" extra the method returns at once, so the title stays unset and the
        // WebView loads nothing.
        var url  = intent.getStringExtra("url") ?: return
        // Only a URL ending in privacy_policy.html gets the privacy-policy title and is swapped
        // for a fixed address; any other URL keeps its value and gets the user-agreement title.
        if(url.endsWith("privacy_policy.html")){
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "隐私政策"
            url = "https://www.wulihub.com.cn/gc/example/index.html"
        }else {
            findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "用户协议"
        }

        // Each findViewById call here returns the same WebView.
        findViewById<WebView>(R.id.mWebView).loadUrl(url)
        findViewById<WebView>(R.id.mWebView).settings.setSupportZoom(true) //支持缩放
        findViewById<WebView>(R.id.mWebView).settings.builtInZoomControls = true
    }

    override fun setListener() {
        // The title bar's left button closes this screen.
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }
}
