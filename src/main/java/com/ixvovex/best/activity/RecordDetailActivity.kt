/*
 * Shows one loan record, chosen by the "id" extra, as one multi-line block of labelled fields.
 * BaseActivity calls initView before initData, so the lookup is done before the text is built.
 */
package com.ixvovex.best.activity

import android.widget.TextView
import com.crush.greendao.RecordDataDao
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.data.RecordData
import com.ixvovex.model.manager.ThirdLibManager

class RecordDetailActivity : BaseActivity() {

    /**
     * Loaded by initView and read by initData, so initView has to run first.
     */
    lateinit var data: RecordData

    override fun getLayoutId(): Int {
        return R.layout.activity_record_detail
    }

    override fun initView() {
        // A missing "id" extra falls back to 1, so row 1 is shown.
        val id = intent.getLongExtra("id", 1)
        // unique() returns null when no row has this id.
        data = ThirdLibManager.getGreenDaoSession().recordDataDao.queryBuilder().where(RecordDataDao.Properties.Id.eq(id)).unique()
    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        data.apply {
            // Type 1 reads as 出借 and any other value, 0 included, as 借款, the same split
            // RecordAdapter uses. A null string field is printed as "null" by the concatenation.
            findViewById<TextView>(R.id.tvContent).text = "类型：" + (if (type == 1) "出借" else "借款") +
                "\n姓名：" + name + "\n对方：" + name2 + "\n金额：" + money + "元\n用途：" + use +
                "\n还款日期：" + time2 + "\n备注：" + remark
        }
    }
}
