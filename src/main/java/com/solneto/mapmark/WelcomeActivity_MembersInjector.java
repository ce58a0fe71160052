/*
 * Fills WelcomeActivity's userRepository and userCache fields, each from its own provider. The
 * constructor and create only store the providers, so no instance is fetched until injectMembers
 * runs.
 */
package com.solneto.mapmark;

import com.solneto.xbqnet.UserCache;
import com.solneto.xbqnet.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserCache> userCacheProvider;

  public WelcomeActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<UserCache> userCacheProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<UserRepository> userRepositoryProvider, Provider<UserCache> userCacheProvider) {
    return new WelcomeActivity_MembersInjector(userRepositoryProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The repository is fetched and set before the cache. Each get() runs anew on every injection,
    // so whether two activities share one instance depends on each binding's scope.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * Static so either field can be set alone without building an injector. It assigns the value as
   * given, with no null check.
   */
  public static void injectUserRepository(WelcomeActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserCache(WelcomeActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
