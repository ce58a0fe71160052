/*
 * Fills a KefuFragment's userCache field: each injectMembers call gets one UserCache from the
 * stored provider and assigns it through injectUserCache.
 */
package com.solneto.mapmark.ui;

import com.solneto.xbqnet.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KefuFragment_MembersInjector implements MembersInjector<KefuFragment> {
  private final Provider<UserCache> userCacheProvider;

  public KefuFragment_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<KefuFragment> create(Provider<UserCache> userCacheProvider) {
    return new KefuFragment_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(KefuFragment instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * Static so a UserCache already in hand can be assigned without the provider; each call replaces
   * the field's value.
   */
  public static void injectUserCache(KefuFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
