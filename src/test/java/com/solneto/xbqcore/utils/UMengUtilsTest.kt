package com.solneto.xbqcore.utils

import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UMengUtilsTest {

    private fun setChannel(channel: String) {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.applicationInfo!!.metaData = Bundle().apply { putString("UMENG_CHANNEL", channel) }
    }

    @Test
    fun channel360IsReportedAsQ360() {
        setChannel("360")
        assertEquals("q360", UMengUtils.getUmengChannel())
    }

    @Test
    fun otherChannelsPassThrough() {
        setChannel("huawei")
        assertEquals("huawei", UMengUtils.getUmengChannel())
    }
}
