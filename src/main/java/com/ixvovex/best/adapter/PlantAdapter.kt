package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.PlantDetailActivity
import com.ixvovex.model.data.PlantData
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

/**
 * One row per PlantData showing the first cover image and the title. Tapping the row opens
 * PlantDetailActivity with the item's id under "id".
 */
class PlantAdapter(list: MutableList<PlantData>) :
    BaseQuickAdapter<PlantData, BaseViewHolder>(R.layout.plant_item, list) {
    override fun convert(helper: BaseViewHolder, item: PlantData) {
        val clItem = helper.getView<ConstraintLayout>(R.id.clItem)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val ivCover = helper.getView<RoundCornerImageView>(R.id.ivCover)

        // the cover field may hold several images separated by "|"; the first one is shown
        val split = item.cover.split("|")
        // split always returns at least one element, so index 0 exists. Without "|", it is the
        // whole cover string, and an empty cover yields "".
        GlideImageLoader.create(ivCover).loadImage(split[0])
        tvTitle.text = item.title
        clItem.setOnClickListener {
            val intent = Intent(context, PlantDetailActivity::class.java)
            intent.putExtra("id", item.id)
            context.startActivity(intent)
        }

    }
}
