/*
 * Fills a SettingActivity's three injected fields from three providers. injectMembers reads each
 * provider once per call and assigns through the static setters. Those setters can also be called
 * one at a time with values already in hand.
 */
package com.solneto.xbqcore.ui.setting;

import com.solneto.xbqnet.UserCache;
import com.solneto.xbqnet.UserRepository;
import com.solneto.xbqnet.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the SettingActivity's commonApi, userCache and userRepository fields by direct assignment,
 * so those fields must stay non-private in this package.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  /**
   * One provider per field, held from construction and read on every injectMembers call.
   */
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider, Provider<UserRepository> userRepositoryProvider) {
    this.commonApiProvider = commonApiProvider;
    this.userCacheProvider = userCacheProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same as the constructor; the providers are kept in the order given.
   */
  public static MembersInjector<SettingActivity> create(Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SettingActivity_MembersInjector(commonApiProvider, userCacheProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Set in this order: commonApi, userCache, then userRepository. A provider that throws leaves
    // the later fields unset.
    injectCommonApi(instance, commonApiProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectCommonApi(SettingActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectUserCache(SettingActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectUserRepository(SettingActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
