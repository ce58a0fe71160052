package com.solneto.xbqcore.pay

/**
 * The app's registration with WeChat's open platform.
 */
object WxConfig {
    /**
     * The WeChat app id; the server's pay params carry the same one.
     */
    const val APP_ID = "wx0000000000000000"
}
