/*
 * Builds CommonApi for Dagger's graph by handing the module's provideCommonApi a UserCache fetched
 * from its provider at each get.
 */
package com.solneto.xbqnet;

import com.solneto.xbqnet.common.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls XbqNetModule.provideCommonApi with the UserCache from its provider.
 */
public final class XbqNetModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final XbqNetModule module;

  private final Provider<UserCache> userCacheProvider;

  public XbqNetModule_ProvideCommonApiFactory(XbqNetModule module, Provider<UserCache> userCacheProvider) {
    this.module = module;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public CommonApi get() {
    // Nothing is cached here: each call asks the provider and the module again, so sharing one
    // instance relies on scoping applied around this factory.
    return provideCommonApi(module, userCacheProvider.get());
  }

  public static XbqNetModule_ProvideCommonApiFactory create(XbqNetModule module,
      Provider<UserCache> userCacheProvider) {
    return new XbqNetModule_ProvideCommonApiFactory(module, userCacheProvider);
  }

  public static CommonApi provideCommonApi(XbqNetModule instance, UserCache userCache) {
    // A null from the module method throws NullPointerException rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApi(userCache));
  }
}
