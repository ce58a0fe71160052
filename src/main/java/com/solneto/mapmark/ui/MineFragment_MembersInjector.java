/*
 * Fills a MineFragment's userCache field: injectMembers takes one UserCache from the stored
 * provider per call and assigns it via injectUserCache.
 */
package com.solneto.mapmark.ui;

import com.solneto.xbqnet.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserCache> userCacheProvider;

  public MineFragment_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserCache> userCacheProvider) {
    return new MineFragment_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * Callable with any UserCache directly, skipping the provider; it overwrites whatever the field
   * held.
   */
  public static void injectUserCache(MineFragment instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
