/*
 * Binds each JiQiData to a jiqi_item row: the cover image is loaded through GlideImageLoader and
 * the title comes from the item, while the scenario line is the same fixed text on every row.
 * Tapping the row starts JiQiDetailActivity with the item's id under the "id" extra.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.JiQiDetailActivity
import com.ixvovex.model.data.JiQiData
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class JiQiAdapter(list: MutableList<JiQiData>) :
    BaseQuickAdapter<JiQiData, BaseViewHolder>(R.layout.jiqi_item, list) {
    override fun convert(helper: BaseViewHolder, item: JiQiData) {
        val clItem = helper.getView<ConstraintLayout>(R.id.clItem)
        val ivCover = helper.getView<RoundCornerImageView>(R.id.ivCover)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvCj = helper.getView<TextView>(R.id.tvCj)
        GlideImageLoader.create(ivCover).loadImage(item.cover)
        tvTitle.text = item.title
        // This text does not depend on the item; every row lists the same places (factories,
        // office buildings, subway and train stations, hospitals, schools, bus stops).
        tvCj.text = "适用场景：工厂、写字楼、地铁站、火车站、医院、学校、公交车站等等"
        clItem.setOnClickListener {
            val intent = Intent(context, JiQiDetailActivity::class.java)
            intent.putExtra("id", item.id)
            context.startActivity(intent)
        }
    }
}
