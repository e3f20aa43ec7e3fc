/*
 * Static screen built only from study_layout. It loads no data, so initView and initData are empty
 * and only the back button is wired.
 */
package com.ixvovex.best.activity

import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import kotlinx.android.synthetic.main.study_layout.*

class StudyActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.study_layout
    }

    override fun initView() {

    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }
}
