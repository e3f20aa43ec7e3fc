/*
 * Binds NewData items into zixun_item rows: the cover with a grey placeholder, "NO." plus the id,
 * and the title. For ids 1 to 10, each row also gets a fixed 品牌指数 line and its own background
 * shape. A tap on a row starts NewDetailActivity with that row's id.
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.NewDetailActivity
import com.ixvovex.model.data.NewData
import com.ixvovex.model.util.image.GlideImageLoader
import com.ixvovex.model.view.RoundCornerImageView

class NewAdapter(list: MutableList<NewData>) :
    BaseQuickAdapter<NewData, BaseViewHolder>(R.layout.zixun_item, list) {
    override fun convert(helper: BaseViewHolder, item: NewData) {
        val clItem = helper.getView<ConstraintLayout>(R.id.clItem)
        val ivCover = helper.getView<RoundCornerImageView>(R.id.ivCover)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvF = helper.getView<TextView>(R.id.tvF)
        val tvNo = helper.getView<TextView>(R.id.tvNo)
        GlideImageLoader.create(ivCover).loadImageForColorPlaceholder(item.cover)
        tvNo.text = "NO.${item.id}"
        tvTitle.text = item.title

        // The text and background are picked by the item's id, not by its position in the list.
        // For example, id 3 gets 9.5 and model_shape3. An id outside 1..10 matches no branch, so
        // tvF and the background keep whatever the reused view showed last.
        when (item.id.toInt()) {
            1 -> {
                tvF.text = "品牌指数：10.0"
                clItem.setBackgroundResource(R.drawable.model_shape1)

            }
            2 -> {
                tvF.text = "品牌指数：9.8"
                clItem.setBackgroundResource(R.drawable.model_shape2)

            }
            3 -> {
                tvF.text = "品牌指数：9.5"
                clItem.setBackgroundResource(R.drawable.model_shape3)

            }
            4 -> {
                tvF.text = "品牌指数：9.2"
                clItem.setBackgroundResource(R.drawable.model_shape4)

            }
            5 -> {
                tvF.text = "品牌指数：9.1"
                clItem.setBackgroundResource(R.drawable.model_shape5)

            }
            6 -> {
                tvF.text = "品牌指数：9.0"
                clItem.setBackgroundResource(R.drawable.model_shape6)

            }
            7 -> {
                tvF.text = "品牌指数：8.8"
                clItem.setBackgroundResource(R.drawable.model_shape7)

            }
            8 -> {
                tvF.text = "品牌指数：8.5"
                clItem.setBackgroundResource(R.drawable.model_shape8)

            }
            9 -> {
                tvF.text = "品牌指数：8.2"
                clItem.setBackgroundResource(R.drawable.model_shape9)

            }
            10 -> {
                tvF.text = "品牌指数：8.2"
                clItem.setBackgroundResource(R.drawable.model_shape10)
            }
        }

        // The listener is set on each bind and replaces the one from the view's previous item, so
        // a tap always opens the item shown now.
        clItem.setOnClickListener {
            val intent = Intent(context, NewDetailActivity::class.java)
            // The extra keeps item.id's own type, so the receiver has to read it with the matching
            // getter.
            intent.putExtra("id", item.id)
            context.startActivity(intent)
        }

    }
}
