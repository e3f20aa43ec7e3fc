/*
 * Shows one ZiXunData article found by the long "id" intent extra, and defaults to id 1 when none
 * is passed. initView fetches the row by primary key into data, and initData copies its title,
 * cover, subtitle and body into the views, so initData depends on initView having run first.
 */
package com.ixvovex.best.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.crush.greendao.ZiXunDataDao
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.data.ZiXunData
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.image.GlideImageLoader
import kotlinx.android.synthetic.main.activity_zx_detail.*

class ZiXunDetailActivity : BaseActivity() {

    lateinit var data: ZiXunData

    override fun getLayoutId(): Int {
        return R.layout.activity_zx_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        val id = intent.getLongExtra("id", 1)
        data = ThirdLibManager.getGreenDaoSession().ziXunDataDao.queryBuilder().where(ZiXunDataDao.Properties.Id.eq(id)).unique()
    }

    override fun setListener() {
        super.setListener()
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        data.apply {
            titleBar.centerTextView.text = title
            GlideImageLoader.create(ivCover).loadImageForColorPlaceholder(cover)
            tvTitle.text = title
            // Wraps the subtitle in single quotes, so abc becomes 'abc'.
            tvSubTitle.text = "'${subTitle}'"
            tvContent.text = desc
        }
    }


}
