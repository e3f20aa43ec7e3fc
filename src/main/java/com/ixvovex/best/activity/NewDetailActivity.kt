/*
 * Displays one NewData record chosen by the long "id" intent extra, and falls back to id 1 when
 * the extra is absent. initView loads the record into data, and initData binds it to the views, so
 * initData relies on initView having run first or the lateinit access throws. The call button
 * opens the dialer with the record's phone number, and the record id also picks a fixed rating
 * label and card background.
 */
package com.ixvovex.best.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.crush.greendao.NewDataDao
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.data.NewData
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.image.GlideImageLoader
import kotlinx.android.synthetic.main.activity_skill_detail.*

class NewDetailActivity : BaseActivity() {

    // Holds the single row matched on the primary key, so unique() can match at most one row.
    lateinit var data: NewData

    override fun getLayoutId(): Int {
        return R.layout.activity_skill_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so routed fields are filled before the base
        // class's onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {

        val id = intent.getLongExtra("id", 1)
        data = ThirdLibManager.getGreenDaoSession().newDataDao.queryBuilder().where(NewDataDao.Properties.Id.eq(id)).unique()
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
            GlideImageLoader.create(mImageView).loadImageForColorPlaceholder(cover1)
            tvTitle.text = title
            tvCl.text = subTitle
            // Prefixes the numeric id, so an id of 3 shows "NO.3".
            tvNo.text = "NO." + id
            tvCompany.text = company
            tvDesc.text = desc

            call.setOnClickListener {
                val intent = Intent()
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // confirms the call and no call permission is needed.
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:" + phone)
                startActivity(intent)
            }

            // brand rating and card background depend on the item's position (id)
            when (id.toInt()) {
                // Ids outside 1 to 10 match no branch, so tvF and clItem keep whatever the layout
                // defines.
                1 -> {
                    tvF.text = "品牌指数：10.0"
                    clItem.setBackgroundResource(R.drawable.model_shape1)
                }
                2 -> {
                    tvF.text = "品牌指数：9.8"
                    clItem.setBackgroundResource(R.drawable.model_shape2)
                }
                3 -> {
                    tvF.text = "品牌指数：9.5"
                    clItem.setBackgroundResource(R.drawable.model_shape3)
                }
                4 -> {
                    tvF.text = "品牌指数：9.2"
                    clItem.setBackgroundResource(R.drawable.model_shape4)
                }
                5 -> {
                    tvF.text = "品牌指数：9.1"
                    clItem.setBackgroundResource(R.drawable.model_shape5)
                }
                6 -> {
                    tvF.text = "品牌指数：9.0"
                    clItem.setBackgroundResource(R.drawable.model_shape6)
                }
                7 -> {
                    tvF.text = "品牌指数：8.8"
                    clItem.setBackgroundResource(R.drawable.model_shape7)
                }
                8 -> {
                    tvF.text = "品牌指数：8.5"
                    clItem.setBackgroundResource(R.drawable.model_shape8)
                }
                9 -> {
                    tvF.text = "品牌指数：8.2"
                    clItem.setBackgroundResource(R.drawable.model_shape9)
                }
                // Uses the same 8.2 label as id 9 but its own background.
                10 -> {
                    tvF.text = "品牌指数：8.2"
                    clItem.setBackgroundResource(R.drawable.model_shape10)
                }
            }

        }
    }

}
