/*
 * Shows every stored JiQiData row from the greenDAO session in a vertical list that reloads on
 * pull-to-refresh. initView creates the adapter with an empty list, and initData later fills it,
 * so mAdapter must exist before initData runs.
 */
package com.ixvovex.best.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvovex.best.R
import com.ixvovex.best.adapter.JiQiAdapter
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.manager.ThirdLibManager
import kotlinx.android.synthetic.main.new_layout.*

class JiQiActivity : BaseActivity() {

    private lateinit var mAdapter: JiQiAdapter

    override fun getLayoutId(): Int {
        return R.layout.new_layout
    }

    override fun initView() {

        titleBar.centerTextView.text = "无人机盲盒"

        mAdapter = JiQiAdapter(ArrayList())

        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        mRefreshLayout.setOnRefreshListener {
            initData()
        }

    }

    override fun setListener() {
        titleBar.leftImageButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // The query has no filter, so each refresh reloads the whole table and not just new rows.
        val list = ThirdLibManager.getGreenDaoSession().jiQiDataDao.queryBuilder().list()

        mAdapter.setNewData(list)

        // Ends the refresh indicator 500 ms after the data is handed to the adapter.
        mRefreshLayout.finishRefresh(500)
    }

}
