/*
 * Fills a Feedback2Activity's commonApi and userCache fields: create() stores one provider per
 * field, and each injectMembers call draws one value from each provider and writes it through the
 * matching static setter.
 */
package com.solneto.mapmark.ui;

import com.solneto.xbqnet.UserCache;
import com.solneto.xbqnet.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feedback2Activity_MembersInjector implements MembersInjector<Feedback2Activity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserCache> userCacheProvider;

  public Feedback2Activity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider) {
    this.commonApiProvider = commonApiProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<Feedback2Activity> create(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider) {
    return new Feedback2Activity_MembersInjector(commonApiProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(Feedback2Activity instance) {
    // Providers are asked in field order, commonApi then userCache, and again on every
    // injectMembers call rather than once at construction.
    injectCommonApi(instance, commonApiProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * Static setters let callers assign a ready value without a provider; they write the field
   * directly, which needs same-package access.
   */
  public static void injectCommonApi(Feedback2Activity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectUserCache(Feedback2Activity instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
