package com.wuhenzhizao.titlebar.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Stand-in for the CommonTitleBar library, which Maven doesn't serve: a bar with a centre text
 * (android:text in the layout) and a left and a right button, each shown once the code uses it.
 * The buttons carry a word in place of the library's icons.
 */
class CommonTitleBar(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    val centerTextView = TextView(context)

    val leftImageButton: TextView by lazy { button("返回", ALIGN_PARENT_LEFT) }

    val rightImageButton: TextView by lazy { button("消息", ALIGN_PARENT_RIGHT) }

    init {
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        centerTextView.text = array.getText(0)
        array.recycle()
        centerTextView.textSize = 18f
        centerTextView.setTypeface(null, Typeface.BOLD)
        addView(centerTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }

    private fun button(word: String, side: Int): TextView {
        val button = TextView(context)
        button.text = word
        button.gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        button.setPadding(padding, 0, padding, 0)
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply { addRule(side) })
        return button
    }
}
