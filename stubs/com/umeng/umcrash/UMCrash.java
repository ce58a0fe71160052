// Stand-in for the UMeng APM SDK (com.umeng.umsdk:apm), which needs the common SDK that can't be
// loaded on this JVM and a native crash library with no x86_64 build. There is no crash service
// here: a custom log goes to the Android log, with the registered callback's text.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {

    private static final String TAG = "UMCrash";

    private static UMCrashCallback callback;

    private UMCrash() {
    }

    public static void registerUMCrashCallback(UMCrashCallback callback) {
        UMCrash.callback = callback;
    }

    public static void generateCustomLog(String message, String type) {
        UMCrashCallback current = callback;
        // Asks the callback on every log; a null result shows as "null" in the parentheses.
        String extra = current == null ? "" : " (" + current.onCallback() + ")";
        Log.w(TAG, type + ": " + message + extra);
    }
}
