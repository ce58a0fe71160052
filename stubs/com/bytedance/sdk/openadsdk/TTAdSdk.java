// Stand-in for the CSJ ad SDK (not served here): the SDK entry point. The service can't be reached, so
// init always reports failure and no ad is ever shown; the app goes on without ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager AD_MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new UnavailableAdNative();
        }
    };

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        // Calls fail before init returns, on the caller's thread, and ignores the context and the
        // config.
        callback.fail(UnavailableAdNative.CODE, UnavailableAdNative.MESSAGE);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
