package com.ixvovex.model.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Sets the layout, then runs initView, setListener, initData and initLiveDataBus in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun setListener() {
    }

    open fun initLiveDataBus() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        setListener()
        initData()
        initLiveDataBus()
    }
}
