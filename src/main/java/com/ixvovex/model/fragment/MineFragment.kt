/*
 * Fills the 我的 tab, where each of two entries starts PrivacyWebActivity with a fixed page address
 * in the "url" extra.
 */
package com.ixvovex.model.fragment

import android.content.Intent
import android.view.View
import com.ixvovex.model.R
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.base.PrivacyWebActivity

/**
 * The 我的 tab: its entries open the privacy policy and the user agreement in PrivacyWebActivity.
 */
class MineFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        requireView().findViewById<View>(R.id.tvPrivacy).setOnClickListener { openWeb(PRIVACY_URL) }
        requireView().findViewById<View>(R.id.tvAgreement).setOnClickListener { openWeb(AGREEMENT_URL) }
    }

    /**
     * Nothing to load, because the tab holds only its two links.
     */
    override fun initData() {
    }

    /**
     * Both entries go through here, and only the address differs between them.
     */
    private fun openWeb(url: String) {
        startActivity(Intent(requireContext(), PrivacyWebActivity::class.java).putExtra("url", url))
    }

    /**
     * Compile-time constants, so the addresses are inlined wherever they are read.
     */
    companion object {
        const val PRIVACY_URL = "https://www.wulihub.com.cn/gc/example/privacy_policy.html"
        const val AGREEMENT_URL = "https://www.wulihub.com.cn/gc/example/user_agreement.html"
    }
}
