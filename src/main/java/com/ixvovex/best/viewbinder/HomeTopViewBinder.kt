/*
 * Binds the home header: a banner sized from the screen width, three shortcut rows and a nested
 * news list. Each entry opens its own activity. Each bind builds a new ZiXunAdapter and reads all
 * ziXunData rows from the database, so every rebind from HomeFragment reloads that list.
 */
package com.ixvovex.best.viewbinder

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.R
import com.ixvovex.best.activity.JiQiActivity
import com.ixvovex.best.activity.NewActivity
import com.ixvovex.best.activity.PlantActivity
import com.ixvovex.best.activity.StudyActivity
import com.ixvovex.best.adapter.ZiXunAdapter
import com.ixvovex.best.data.HomeTopItem
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.ScreenUtil

class HomeTopViewBinder : BaseLayoutBinder<HomeTopItem>(R.layout.home_top_view_binder_item) {

    override fun onBindViewHolder(holder: BaseViewHolder<HomeTopItem>, item: HomeTopItem) {
        // Banner height is half the screen width
        ScreenUtil.setViewHeight(holder.get<ImageView>(R.id.ivBanner),(ScreenUtil.getScreenWidth(holder.context) / 2f).toInt())
        holder.get<ImageView>(R.id.ivBanner).setOnClickListener{
            holder.context.startActivity(Intent(holder.context,StudyActivity::class.java))
        }

        // ll11, ll22 and ll33 open PlantActivity, JiQiActivity and NewActivity.
        holder.get<LinearLayout>(R.id.ll11).setOnClickListener {
            holder.context.startActivity(Intent(holder.context,PlantActivity::class.java))
        }

        holder.get<LinearLayout>(R.id.ll22).setOnClickListener {
            holder.context.startActivity(Intent(holder.context,JiQiActivity::class.java))
        }

        holder.get<LinearLayout>(R.id.ll33).setOnClickListener {
            holder.context.startActivity(Intent(holder.context,NewActivity::class.java))
        }

        // A fresh adapter on each bind keeps no rows from an earlier bind.
        val adapter = ZiXunAdapter(mutableListOf())
        holder.get<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        holder.get<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(holder.context)
        // list() loads every row at once while the row is being bound; with an empty table the
        // nested list simply shows nothing.
        val datas = ThirdLibManager.greenDaoSession.ziXunDataDao.queryBuilder().list()
        adapter.setNewData(datas)
    }
}
