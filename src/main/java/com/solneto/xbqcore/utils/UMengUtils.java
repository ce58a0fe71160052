/*
 * Sets up Umeng analytics and crash reporting. preinit registers the app key and channel early,
 * and init later performs the full setup. init disables SDK logging, enables automatic page
 * collection and uncaught-exception capture, and attaches crash details. Both methods take the
 * channel from manifest meta-data via getUmengChannel.
 */
package com.solneto.xbqcore.utils;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.MetaDataUtils;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

public class UMengUtils {

    public static String UM_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * 友盟多渠道打包
     *
     * @return 渠道名
     */
    public static String getUmengChannel() {
        String channel = MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
        // A manifest value of 360 is reported as q360. Any other value passes through unchanged,
        // including null when the key is absent.
        if ("360".equals(channel)) {
            channel = "q360";
        }
        return channel;
    }

    public static void init(Context app) {
        UMConfigure.init(app.getApplicationContext(), UM_APP_KEY, getUmengChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);
        // 自动页面采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 捕获异常
        MobclickAgent.setCatchUncaughtExceptions(true);
        UMConfigure.setProcessEvent(true);

        Bundle bundle = new Bundle();
        bundle.putBoolean("mCallNativeDefaultHandler", true);
        CrashApi.getInstance().updateCustomInfo(bundle);

        // 内部版本号
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                // Fixed text attached to each crash report; it does not follow the app's version.
                return "inner version: 1";
            }
        });
    }

    /**
     * 友盟预初始化
     */
    public static void preinit(Context context) {
        UMConfigure.preInit(context.getApplicationContext(), UM_APP_KEY, getUmengChannel());
    }
}
