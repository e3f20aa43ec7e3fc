/*
 * Shows one JiQiData record, read from the GreenDao session by the Long "id" intent extra. The
 * lookup falls back to id 1 when the extra is missing. initView stores the record in `data`, and
 * initData reads it, so initData must run after initView. initData fills the title bar, cover and
 * description, then stacks one full-width image per "|"-separated entry of `covers`. It also wires
 * the buy button to open the phone dialer.
 */
package com.ixvovex.best.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.crush.greendao.JiQiDataDao
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.data.JiQiData
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class JiQiDetailActivity : BaseActivity() {


    lateinit var data: JiQiData

    override fun initView() {
        var id = intent.getLongExtra("id", 1)
        val query = ThirdLibManager.getGreenDaoSession().jiQiDataDao.queryBuilder()
        // unique() expects at most one row with this id, since the query matches on the
        // primary-key property.
        data = query.where(JiQiDataDao.Properties.Id.eq(id)).unique()
    }


    override fun setListener() {
        super.setListener()
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {

        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = data.title
        GlideImageLoader.create(findViewById<RoundCornerImageView>(R.id.ivCover))
            .loadImageForColorPlaceholder(data.cover)

        findViewById<TextView>(R.id.tvTitle).text = data.desc

        // Each piece becomes its own ImageView, added to llDesc in split order. For example,
        // "a.jpg|b.jpg" adds two images, with a.jpg on top.
        for(p in data.covers.split("|")) {
            val imageView = ImageView(this@JiQiDetailActivity)
            imageView.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT )

            GlideImageLoader.create(imageView).loadImage(p)
            findViewById<LinearLayout>(R.id.llDesc).addView(imageView)
        }

        findViewById<TextView>(R.id.tvBuy).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_DIAL
            // ACTION_DIAL only opens the dialer with the number filled in. The user still has to
            // place the call.
            intent.data = Uri.parse("tel:4000000000"); //设置拨打电话号码
            startActivity(intent); //打开拨号界面
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so routed fields are filled in before the base
        // class starts its own setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_jiqi_detail
    }
}
