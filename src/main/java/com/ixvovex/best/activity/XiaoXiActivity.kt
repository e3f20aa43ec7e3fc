/*
 * Shows the xiaoxi_layout screen with nothing loaded into it; its title bar's left button closes
 * it.
 */
package com.ixvovex.best.activity

import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity

class XiaoXiActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.xiaoxi_layout
    }

    override fun initView() {
    }

    override fun setListener() {
        // BaseActivity calls setListener after setContentView, so titleBar is findable here; a
        // layout without R.id.titleBar makes this call throw.
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }
}
