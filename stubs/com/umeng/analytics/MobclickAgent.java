// Stand-in for the analytics part of the UMeng common SDK, which can't be loaded on this JVM (see
// UMConfigure): it keeps the settings the app passes; no statistics are collected.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private static PageMode pageCollectionMode;
    private static boolean catchUncaughtExceptions;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        // Only stored; no uncaught-exception handler is installed.
        catchUncaughtExceptions = enabled;
    }
}
