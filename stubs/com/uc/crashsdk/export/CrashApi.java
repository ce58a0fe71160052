// Stand-in for the crash SDK inside the UMeng APM SDK, whose native library has no x86_64 build
// and can't load on this JVM: it keeps the custom info the app passes for crash reports.
package com.uc.crashsdk.export;

import android.os.Bundle;

public class CrashApi {

    private static final CrashApi INSTANCE = new CrashApi();

    private final Bundle customInfo = new Bundle();

    private CrashApi() {
    }

    public static CrashApi getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the values of info to the custom info, replacing those of the same keys. Returns how
     * many values it took.
     */
    public int updateCustomInfo(Bundle info) {
        synchronized (customInfo) {
            // Only stored: nothing here reads it back or attaches it to a report.
            customInfo.putAll(info);
        }
        return info.size();
    }
}
