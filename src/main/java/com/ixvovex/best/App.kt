/*
 * Sets up routing and the database once at process start, before any screen reads the session.
 */
package com.ixvovex.best

import android.app.Application
import com.ixvovex.model.manager.ThirdLibManager

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ThirdLibManager.init(this)
    }
}
