/*
 * Shows every plantData row under a fixed title and reloads them on pull-to-refresh. It mirrors
 * NewFragment and shares its layout, but uses a different DAO and sets a title in initView; each
 * refresh calls initData, which replaces the adapter's data with a fresh query.
 */
package com.ixvovex.best.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.best.adapter.PlantAdapter
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.manager.ThirdLibManager

class PlantFragment : BaseFragment(){
    private lateinit var mAdapter: PlantAdapter

    override fun initView() {
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text = "盲盒种草"
        mAdapter = PlantAdapter(mutableListOf())
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            initData()
        }
    }

    /**
     * Needs initView to have created mAdapter first; setNewData swaps the whole list, so repeated
     * refreshes do not duplicate rows.
     */
    override fun initData() {
        val list = ThirdLibManager.greenDaoSession.plantDataDao.queryBuilder().list()
        mAdapter.setNewData(list)
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh(500)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_third
    }
}
