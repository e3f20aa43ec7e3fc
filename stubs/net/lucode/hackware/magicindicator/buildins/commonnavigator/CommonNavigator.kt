/*
 * Unlike MagicIndicator's CommonNavigator, this stub never asks the adapter for getIndicator, so
 * no selection mark is drawn under the tabs.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Stand-in for MagicIndicator's CommonNavigator: a row of the adapter's title views (sharing the
 * width in adjust mode) that marks the selected one and deselects the others.
 */
class CommonNavigator(context: Context) : LinearLayout(context) {

    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null

    private val titleViews = ArrayList<IPagerTitleView>()

    fun onAttachToMagicIndicator() {
        removeAllViews()
        titleViews.clear()
        val adapter = adapter ?: return
        for (i in 0 until adapter.getCount()) {
            val titleView = adapter.getTitleView(context, i)
            titleViews.add(titleView)
            val params = if (isAdjustMode) LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            addView(titleView as View, params)
        }
    }

    fun onPageSelected(position: Int) {
        titleViews.forEachIndexed { i, titleView ->
            if (i == position) titleView.onSelected(i, titleViews.size) else titleView.onDeselected(i, titleViews.size)
        }
    }
}
