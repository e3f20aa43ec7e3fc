package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Stand-in for the 1.x SmartRefreshLayout, which Maven doesn't serve. It hands on to the served
 * 2.0.5 kernel and, as 1.x did, brings its own header (the served classics one), so that a pull
 * and autoRefresh() reach the refresh listener.
 */
class SmartRefreshLayout(context: Context, attrs: AttributeSet? = null) :
    com.scwang.smart.refresh.layout.SmartRefreshLayout(context, attrs) {

    init {
        setRefreshHeader(ClassicsHeader(context))
    }
}
