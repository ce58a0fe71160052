// Stand-in for the UMeng APM SDK (com.umeng.umsdk:apm), which needs the common SDK that can't be
// loaded on this JVM and a native crash library with no x86_64 build: the source of the extra text
// that goes with each report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
