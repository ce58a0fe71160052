/*
 * Fills WxAppRegister's single injected field from a provider given at construction; create is the
 * factory a component uses.
 */
package com.solneto.xbqcore.pay;

import com.solneto.xbqnet.UserCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes userCache straight into the field, so that field must stay non-private and visible from
 * this package.
 */
public final class WxAppRegister_MembersInjector implements MembersInjector<WxAppRegister> {
  private final Provider<UserCache> userCacheProvider;

  public WxAppRegister_MembersInjector(Provider<UserCache> userCacheProvider) {
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<WxAppRegister> create(Provider<UserCache> userCacheProvider) {
    return new WxAppRegister_MembersInjector(userCacheProvider);
  }

  @Override
  public void injectMembers(WxAppRegister instance) {
    // The provider is asked on every call, so an unscoped UserCache binding gives each receiver
    // instance its own object.
    injectUserCache(instance, userCacheProvider.get());
  }

  public static void injectUserCache(WxAppRegister instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
