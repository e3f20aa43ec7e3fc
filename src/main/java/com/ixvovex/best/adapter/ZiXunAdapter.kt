/*
 * Binds each ZiXunData to a zixun_item2 row and copies its cover image, title, subtitle and time
 * straight from the item. Tapping the row starts ZiXunDetailActivity with the item's id under
 * "id".
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.ZiXunDetailActivity
import com.ixvovex.model.data.ZiXunData
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class ZiXunAdapter(list: MutableList<ZiXunData>) :
    BaseQuickAdapter<ZiXunData, BaseViewHolder>(R.layout.zixun_item2, list) {
    override fun convert(helper: BaseViewHolder, item: ZiXunData) {
        val clItem = helper.getView<ConstraintLayout>(R.id.clItem)
        val ivCover = helper.getView<RoundCornerImageView>(R.id.ivCover)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvSubTitle = helper.getView<TextView>(R.id.tvSubTitle)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // Unlike PlantAdapter, this passes the whole cover string to the loader without splitting
        // it on "|".
        GlideImageLoader.create(ivCover).loadImage(item.cover)
        tvTitle.text = item.title
        tvSubTitle.text = item.subTitle
        tvTime.text = item.time
        // The listener is set again on every bind, so a recycled row always opens the item it
        // currently shows.
        clItem.setOnClickListener {
            val intent = Intent(context, ZiXunDetailActivity::class.java)
            intent.putExtra("id", item.id)
            context.startActivity(intent)
        }
    }
}
