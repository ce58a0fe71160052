/*
 * Checks that UMengUtils.getUmengChannel reads UMENG_CHANNEL from the application's meta-data,
 * maps 360 to q360 and passes other values through unchanged.
 */
package com.solneto.xbqcore.utils

import android.os.Bundle
import com.solneto.AppTestSupport.freshApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UMengUtilsTest {

    private fun channelFor(manifestChannel: String): String {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // Replaces the package's meta-data before each read, so the two calls see different
        // channels.
        info.applicationInfo!!.metaData = Bundle().apply { putString("UMENG_CHANNEL", manifestChannel) }
        return UMengUtils.getUmengChannel()
    }

    @Test
    fun channel360IsReportedAsQ360AndOthersPassThrough() {
        freshApp()
        assertEquals("q360", channelFor("360"))
        assertEquals("huawei", channelFor("huawei"))
    }
}
