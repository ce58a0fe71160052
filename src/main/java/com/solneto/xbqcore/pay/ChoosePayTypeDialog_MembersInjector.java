/*
 * Fills a ChoosePayTypeDialog's two injected fields from providers held since construction.
 * injectMembers asks each provider once per dialog, setting userCache and then wxEnvChecker. The
 * static inject methods let a component set a single field without building this class.
 */
package com.solneto.xbqcore.pay;

import com.solneto.xbqnet.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dialog's userCache and wxEnvChecker fields by direct assignment, so those fields must
 * stay non-private in this package.
 */
public final class ChoosePayTypeDialog_MembersInjector implements MembersInjector<ChoosePayTypeDialog> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  public ChoosePayTypeDialog_MembersInjector(Provider<UserCache> userCacheProvider,
      Provider<WxEnvChecker> wxEnvCheckerProvider) {
    this.userCacheProvider = userCacheProvider;
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
  }

  public static MembersInjector<ChoosePayTypeDialog> create(
      Provider<UserCache> userCacheProvider, Provider<WxEnvChecker> wxEnvCheckerProvider) {
    return new ChoosePayTypeDialog_MembersInjector(userCacheProvider, wxEnvCheckerProvider);
  }

  @Override
  public void injectMembers(ChoosePayTypeDialog instance) {
    // Each get() is a fresh request, so an unscoped binding gives every dialog its own instance.
    // WxEnvChecker's constructor takes an Activity, so this only works where the fragment's
    // activity is bound.
    injectUserCache(instance, userCacheProvider.get());
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
  }

  public static void injectUserCache(ChoosePayTypeDialog instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectWxEnvChecker(ChoosePayTypeDialog instance, WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }
}
