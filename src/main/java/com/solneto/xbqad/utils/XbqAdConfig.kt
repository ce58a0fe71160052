/*
 * Holds the ad switches and CSJ ids as mutable process-wide state. The ad views read the ids when
 * they load, so the values must be set before any ad view loads.
 */
package com.solneto.xbqad.utils

/**
 * Ad settings the app sets at start-up. Everything is off or empty until it does, and then no ad
 * is requested.
 */
object XbqAdConfig {

    /** Whether CSJ is the ad provider. */
    var csjEnabled: Boolean = false

    /** The app's id at CSJ. */
    var csjAppId: String = ""

    /** Whether JlspTipDialog offers watching an ad; when off it goes straight to buying VIP. */
    var jlspEnabled: Boolean = false

    /** CSJ placement ids of the splash, banner and exit-dialog ads. */
    var splashCodeId: String = ""
    var bannerCodeId: String = ""
    var cpCodeId: String = ""

    fun isCsj(): Boolean = csjEnabled

    fun getAppId(): String = csjAppId

    fun showJlsp(): Boolean = jlspEnabled
}
