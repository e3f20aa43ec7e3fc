/*
 * Lists every row of the newData table and reloads them on pull-to-refresh. initView creates the
 * adapter and routes refreshes to initData, which queries the table and replaces the adapter's
 * data.
 */
package com.ixvovex.best.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ixvovex.best.R
import com.ixvovex.best.adapter.NewAdapter
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.manager.ThirdLibManager

class NewFragment : BaseFragment() {
    private lateinit var mAdapter: NewAdapter

    override fun initView() {
        mAdapter = NewAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            initData()
        }
    }

    /**
     * mAdapter is lateinit, so this must run after initView; an empty table just yields an empty
     * list.
     */
    override fun initData() {
        val list = ThirdLibManager.greenDaoSession.newDataDao.queryBuilder().list()
        mAdapter.setNewData(list)
        // Ends the refresh indicator after a 500 ms delay.
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(500)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_third
    }
}
