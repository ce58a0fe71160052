package com.xiaobaqi.xbqdemo.wxapi;

/**
 * ActivityC extends this, so the activity component can inject WXPayEntryActivity.
 */
public interface WXPayEntryActivity_GeneratedInjector {
  void injectWXPayEntryActivity(WXPayEntryActivity wXPayEntryActivity);
}
