// Stand-in for the UMeng common SDK (com.umeng.umsdk:common), whose classes can't be loaded on
// this JVM: they carry no stack map frames, so the bytecode verifier rejects them. There is no
// statistics service here; this keeps the settings the app passes and logs the start-up when
// logging is on.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    private static String appKey;
    private static String channel;
    private static int deviceType;
    private static boolean logEnabled;
    private static boolean processEvent;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType,
            String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        // Logs only if setLogEnabled(true) came before init; pushSecret is ignored and
        // processEvent is just stored.
        if (logEnabled) {
            Log.i(TAG, "init appkey=" + appKey + " channel=" + UMConfigure.channel
                    + " deviceType=" + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }
}
