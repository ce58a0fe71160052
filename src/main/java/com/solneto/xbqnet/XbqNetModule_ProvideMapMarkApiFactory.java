/*
 * Supplies MapMarkApi to the graph: provideMapMarkApi receives whatever UserCache the provider
 * returns when get runs.
 */
package com.solneto.xbqnet;

import com.solneto.xbqnet.mapmark.MapMarkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls XbqNetModule.provideMapMarkApi with the UserCache from its provider.
 */
public final class XbqNetModule_ProvideMapMarkApiFactory implements Factory<MapMarkApi> {
  private final XbqNetModule module;

  private final Provider<UserCache> userCacheProvider;

  public XbqNetModule_ProvideMapMarkApiFactory(XbqNetModule module, Provider<UserCache> userCacheProvider) {
    this.module = module;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public MapMarkApi get() {
    // The UserCache is fetched at get, not at construction, so building the factory needs no cache
    // yet.
    return provideMapMarkApi(module, userCacheProvider.get());
  }

  public static XbqNetModule_ProvideMapMarkApiFactory create(XbqNetModule module,
      Provider<UserCache> userCacheProvider) {
    // create only stores its two arguments; nothing is built until get.
    return new XbqNetModule_ProvideMapMarkApiFactory(module, userCacheProvider);
  }

  public static MapMarkApi provideMapMarkApi(XbqNetModule instance, UserCache userCache) {
    // Dagger rejects a null return here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapMarkApi(userCache));
  }
}
