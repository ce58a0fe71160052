/*
 * Holds a UserCache and a CommonApi that Hilt_FeedbackActivity fills through the activity
 * component.
 */
package com.solneto.xbqcore.ui

import com.solneto.xbqnet.UserCache
import com.solneto.xbqnet.common.CommonApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    @Inject
    lateinit var userCache: UserCache

    @Inject
    lateinit var commonApi: CommonApi
}
