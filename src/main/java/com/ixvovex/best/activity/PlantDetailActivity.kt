/*
 * Shows one PlantData record, read from the GreenDao session by the Long "id" intent extra, which
 * defaults to 1. initView stores the record in `data`, and initData reads it, so initData must run
 * after initView. The title appears in both the title bar and the heading, and desc fills the
 * body. The `cover` field, split on "|", feeds a Banner carousel.
 */
package com.ixvovex.best.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.crush.greendao.PlantDataDao
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.youth.banner.Banner
import com.ixvovex.best.R
import com.ixvovex.best.util.HomeBannerImageLoader
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.data.PlantData
import com.ixvovex.model.manager.ThirdLibManager

class PlantDetailActivity : BaseActivity() {



    lateinit var data: PlantData

    override fun initView() {
        var id = intent.getLongExtra("id", 1)
        val query = ThirdLibManager.getGreenDaoSession().plantDataDao.queryBuilder()
        // unique() expects at most one row with this id, since the query matches on the
        // primary-key property.
        data = query.where(PlantDataDao.Properties.Id.eq(id)).unique()
    }

    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = data.title

        findViewById<TextView>(R.id.tvTitle).text = data.title
        findViewById<TextView>(R.id.tvContent).text = data.desc

        findViewById<Banner>(R.id.mBanner).setImageLoader(HomeBannerImageLoader())
        // Each "|"-separated entry becomes one banner page. For example, "a.jpg|b.jpg|c.jpg" gives
        // three pages.
        val list = data.cover.split("|")
        findViewById<Banner>(R.id.mBanner).setImages(list)
        // start() comes after the loader and images are set, so the carousel has both when it
        // begins.
        findViewById<Banner>(R.id.mBanner).start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so routed fields are filled in before the base
        // class starts its own setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_meet_detail
    }
}
