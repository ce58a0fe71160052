/*
 * Holds a WxEnvChecker and a UserCache, both filled by Hilt_DevInfoActivity through the activity
 * component.
 */
package com.solneto.xbqcore.ui

import com.solneto.xbqcore.pay.WxEnvChecker
import com.solneto.xbqnet.UserCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The developers' screen of the app's environment.
 */
@AndroidEntryPoint
class DevInfoActivity : Hilt_DevInfoActivity() {

    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    @Inject
    lateinit var userCache: UserCache
}
