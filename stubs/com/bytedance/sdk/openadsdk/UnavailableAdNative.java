// Stand-in for the CSJ ad SDK (not served here): what a TTAdNative does while the service
// can't be reached: every load reports an error.
package com.bytedance.sdk.openadsdk;

final class UnavailableAdNative implements TTAdNative {

    static final int CODE = -1;
    static final String MESSAGE = "CSJ ad service is not available";

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // Errors at once and ignores the slot and the timeout, so onTimeout never fires.
        listener.onError(CODE, MESSAGE);
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(CODE, MESSAGE);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(CODE, MESSAGE);
    }
}
