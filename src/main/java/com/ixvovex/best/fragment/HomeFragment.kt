/*
 * Shows a home list holding one header row drawn by HomeTopViewBinder, with a title-bar button
 * that opens XiaoXiActivity. initView wires the RecyclerView and starts a refresh, and the
 * listener registered in initData fills the list when that refresh runs.
 */
package com.ixvovex.best.fragment

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ixvovex.best.R
import com.ixvovex.best.activity.XiaoXiActivity
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.best.viewbinder.HomeTopViewBinder
import com.ixvovex.model.base.BaseFragment
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class HomeFragment : BaseFragment() {

    private val mAdapter = MultiTypeAdapter()
    var items: Items = Items()

    override fun initView() {
        requireView().findViewById<CommonTitleBar>(R.id.titleBar).rightImageButton.setOnClickListener {
            startActivity(Intent(requireContext(),XiaoXiActivity::class.java))
        }

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // HomeTopItem needs this registration before any row is bound, or the adapter has no
        // binder for it.
        mAdapter.register(HomeTopItem::class.java, HomeTopViewBinder())
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
    }

    override fun initData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            // Each refresh replaces the list with exactly one HomeTopItem, so rows never pile up,
            // and rebinding it reruns HomeTopViewBinder and its query.
            items = Items()
            items.add(HomeTopItem())
            mAdapter.items = items
            mAdapter.notifyDataSetChanged()
            requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).finishRefresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_first
    }
}
