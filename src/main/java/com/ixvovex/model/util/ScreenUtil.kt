/*
 * Two sizing helpers: the display width in pixels, and a height applied by writing the view's
 * layout params back.
 */
package com.ixvovex.model.util

import android.content.Context
import android.view.View

object ScreenUtil {

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun setViewHeight(view: View, height: Int) {
        val params = view.layoutParams
        params.height = height
        view.layoutParams = params
    }
}
