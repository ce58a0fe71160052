/*
 * Fills DevInfoActivity's two injected fields from providers held since construction. create is
 * the factory a component calls, and the static inject methods each set one field without an
 * instance of this class.
 */
package com.solneto.xbqcore.ui;

import com.solneto.xbqcore.pay.WxEnvChecker;
import com.solneto.xbqnet.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's wxEnvChecker and userCache fields by direct assignment, so those fields must
 * stay non-private in this package.
 */
public final class DevInfoActivity_MembersInjector implements MembersInjector<DevInfoActivity> {
  private final Provider<WxEnvChecker> wxEnvCheckerProvider;

  private final Provider<UserCache> userCacheProvider;

  public DevInfoActivity_MembersInjector(Provider<WxEnvChecker> wxEnvCheckerProvider,
      Provider<UserCache> userCacheProvider) {
    this.wxEnvCheckerProvider = wxEnvCheckerProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<DevInfoActivity> create(
      Provider<WxEnvChecker> wxEnvCheckerProvider, Provider<UserCache> userCacheProvider) {
    return new DevInfoActivity_MembersInjector(wxEnvCheckerProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(DevInfoActivity instance) {
    // Each provider is asked once per activity, wxEnvChecker first. An unscoped binding yields a
    // new object each time, and WxEnvChecker's provider needs an Activity bound.
    injectWxEnvChecker(instance, wxEnvCheckerProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectWxEnvChecker(DevInfoActivity instance, WxEnvChecker wxEnvChecker) {
    instance.wxEnvChecker = wxEnvChecker;
  }

  public static void injectUserCache(DevInfoActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
