/*
 * Lists every row of the NewData table from the GreenDao session in a vertical RecyclerView titled
 * "盲盒品牌". initView creates the adapter with an empty list, and initData must run after it.
 * Pull-to-refresh calls initData again. Each call reloads the whole table and replaces the
 * adapter's list.
 */
package com.ixvovex.best.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.best.adapter.NewAdapter
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.manager.ThirdLibManager

class NewActivity: BaseActivity() {

    private lateinit var mAdapter: NewAdapter

    override fun initView() {
        findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "盲盒品牌"

        mAdapter =
                NewAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
                LinearLayoutManager(this)

        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
                .setOnRefreshListener { initData() }
    }

    override fun initData() {
        // Reads all rows with no filter or paging.
        val list = ThirdLibManager.getGreenDaoSession().newDataDao.queryBuilder().list()
        mAdapter.setNewData(list)
        // Closes the refresh header after a 500 ms delay. This also runs on the first load, when
        // no refresh is in progress.
        findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(500)

    }

    override fun setListener() {
        findViewById<CommonTitleBar>(R.id.titleBar).leftImageButton.setOnClickListener { finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.new_layout
    }
}
