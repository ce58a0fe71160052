/*
 * Binds the UserCache interface through the module: provideUserCache receives the UserCacheImpl
 * from its provider, and its result is what gets injected as UserCache.
 */
package com.solneto.xbqnet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls XbqNetModule.provideUserCache with the UserCacheImpl from its provider.
 */
public final class XbqNetModule_ProvideUserCacheFactory implements Factory<UserCache> {
  private final XbqNetModule module;

  private final Provider<UserCacheImpl> userCacheImplProvider;

  public XbqNetModule_ProvideUserCacheFactory(XbqNetModule module, Provider<UserCacheImpl> userCacheImplProvider) {
    this.module = module;
    this.userCacheImplProvider = userCacheImplProvider;
  }

  @Override
  public UserCache get() {
    // Every get repeats both steps, so any single shared cache must come from scoping outside this
    // class.
    return provideUserCache(module, userCacheImplProvider.get());
  }

  public static XbqNetModule_ProvideUserCacheFactory create(XbqNetModule module,
      Provider<UserCacheImpl> userCacheImplProvider) {
    return new XbqNetModule_ProvideUserCacheFactory(module, userCacheImplProvider);
  }

  public static UserCache provideUserCache(XbqNetModule instance, UserCacheImpl userCacheImpl) {
    // A null from provideUserCache throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserCache(userCacheImpl));
  }
}
