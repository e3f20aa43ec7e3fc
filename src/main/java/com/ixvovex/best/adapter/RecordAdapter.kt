/*
 * Binds each RecordData to a jk_item row that describes a loan: a settled or unsettled badge, the
 * two parties, the amount, the purpose and the repayment date. Tapping the row opens
 * RecordDetailActivity with the item's id under "id".
 */
package com.ixvovex.best.adapter

import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvovex.best.R
import com.ixvovex.best.activity.RecordDetailActivity
import com.ixvovex.model.data.RecordData

class RecordAdapter(list: MutableList<RecordData>) :
    BaseQuickAdapter<RecordData, BaseViewHolder>(R.layout.jk_item, list) {
    override fun convert(helper: BaseViewHolder, item: RecordData) {
        val clItem = helper.getView<ConstraintLayout>(R.id.clItem)
        val tvMoney = helper.getView<TextView>(R.id.tvMoney)
        val tv1 = helper.getView<TextView>(R.id.tv1)
        val tv2 = helper.getView<TextView>(R.id.tv2)
        val tv3 = helper.getView<TextView>(R.id.tv3)
        val tv4 = helper.getView<TextView>(R.id.tv4)
        val tv8 = helper.getView<TextView>(R.id.tv8)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvEnd = helper.getView<TextView>(R.id.tvEnd)

        // An empty remark is the only thing that marks a record as unsettled ("未结清" on bg_shape1).
        // Any non-empty remark shows "已结清" (settled) on bg_shape2.
        if (item.remark.isEmpty()) {
            tvEnd.text = "未结清"
            tvEnd.setBackgroundResource(R.drawable.bg_shape1)
        } else {
            tvEnd.text = "已结清"
            tvEnd.setBackgroundResource(R.drawable.bg_shape2)
        }
        tv3.text = item.name2
        // Type 1 labels tv1 as lender and tv4 as borrower, and shows the amount as lent. Any other
        // type swaps both labels and shows the amount as borrowed, while tv2 and tv3 keep name and
        // name2.
        if (item.type == 1) {
            tv1.text = "出借人"
            tv4.text = "借款人"
            tvMoney.text = "出借金额：" + item.money + "元"
        } else {
            tv1.text = "借款人"
            tv4.text = "出借人"
            tvMoney.text = "借款金额：" + item.money + "元"
        }

        tv2.text = item.name
        tv8.text = item.use
        tvTime.text = "还款日期：" + item.time2
        clItem.setOnClickListener {
            val intent = Intent(context, RecordDetailActivity::class.java)
            intent.putExtra("id", item.id)
            context.startActivity(intent)
        }
    }
}
