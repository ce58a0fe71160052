/*
 * Runs at process start: once super.onCreate has injected the app, UMeng is pre-initialised.
 */
package com.solneto.mapmark

import com.solneto.xbqcore.utils.UMengUtils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    override fun onCreate() {
        super.onCreate()
        // Pre-initialisation sends nothing; the full init waits for the user's privacy consent.
        UMengUtils.preinit(this)
    }
}
