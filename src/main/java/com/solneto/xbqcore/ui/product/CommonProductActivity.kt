/*
 * An activity that receives a CommonApi and a product adapter through its base's injection, which
 * runs before onCreate.
 */
package com.solneto.xbqcore.ui.product

import com.solneto.xbqnet.common.CommonApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommonProductActivity : Hilt_CommonProductActivity() {

    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var adapter: CommonProductAdapter
}
