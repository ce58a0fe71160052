/*
 * Fills FeedbackActivity's userCache and commonApi from providers kept since construction. create
 * is the factory a component uses, and each static inject method sets one field for callers that
 * already hold a value.
 */
package com.solneto.xbqcore.ui;

import com.solneto.xbqnet.UserCache;
import com.solneto.xbqnet.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the FeedbackActivity's userCache and commonApi fields by direct assignment, so those fields
 * must stay non-private in this package.
 */
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<CommonApi> commonApiProvider;

  public FeedbackActivity_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<CommonApi> commonApiProvider) {
    this.userCacheProvider = userCacheProvider;
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<UserCache> userCacheProvider,
      Provider<CommonApi> commonApiProvider) {
    return new FeedbackActivity_MembersInjector(userCacheProvider, commonApiProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Providers are asked once per activity, userCache first; an unscoped binding gives each
    // activity its own object.
    injectUserCache(instance, userCacheProvider.get());
    injectCommonApi(instance, commonApiProvider.get());
  }

  public static void injectUserCache(FeedbackActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectCommonApi(FeedbackActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }
}
