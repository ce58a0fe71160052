package com.xiaobaqi.xbqdemo.wxapi;

import com.solneto.xbqnet.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes userCache straight into the field, so that field must stay non-private and visible from
 * this package.
 */
public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<UserCache> userCacheProvider;

  public WXPayEntryActivity_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<UserCache> userCacheProvider) {
    return new WXPayEntryActivity_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // A value is drawn from the provider on every call; this injector keeps none between calls.
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(WXPayEntryActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
