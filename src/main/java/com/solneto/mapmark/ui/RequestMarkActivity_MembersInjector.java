/*
 * Fills four fields of a RequestMarkActivity: fileRepository, mapMarkApi, commonApi and userCache.
 * The constructor keeps one provider per field. Each injectMembers call draws a value from every
 * provider in that order and passes it to the matching static setter.
 */
package com.solneto.mapmark.ui;

import com.solneto.xbqnet.FileRepository;
import com.solneto.xbqnet.UserCache;
import com.solneto.xbqnet.common.CommonApi;
import com.solneto.xbqnet.mapmark.MapMarkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestMarkActivity_MembersInjector implements MembersInjector<RequestMarkActivity> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<MapMarkApi> mapMarkApiProvider;

  private final Provider<CommonApi> commonApiProvider;

  private final Provider<UserCache> userCacheProvider;

  /**
   * Each parameter has a distinct Provider type argument, so misordered arguments fail to compile.
   */
  public RequestMarkActivity_MembersInjector(Provider<FileRepository> fileRepositoryProvider,
      Provider<MapMarkApi> mapMarkApiProvider, Provider<CommonApi> commonApiProvider,
      Provider<UserCache> userCacheProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.mapMarkApiProvider = mapMarkApiProvider;
    this.commonApiProvider = commonApiProvider;
    this.userCacheProvider = userCacheProvider;
  }

  public static MembersInjector<RequestMarkActivity> create(
      Provider<FileRepository> fileRepositoryProvider, Provider<MapMarkApi> mapMarkApiProvider,
      Provider<CommonApi> commonApiProvider, Provider<UserCache> userCacheProvider) {
    return new RequestMarkActivity_MembersInjector(fileRepositoryProvider, mapMarkApiProvider, commonApiProvider, userCacheProvider);
  }

  @Override
  public void injectMembers(RequestMarkActivity instance) {
    // Order follows the constructor's parameters; a failing get() stops the sequence, leaving the
    // fields after it unset.
    injectFileRepository(instance, fileRepositoryProvider.get());
    injectMapMarkApi(instance, mapMarkApiProvider.get());
    injectCommonApi(instance, commonApiProvider.get());
    injectUserCache(instance, userCacheProvider.get());
  }

  /**
   * Static setters write fields directly and can be called on their own with ready values,
   * skipping the providers.
   */
  public static void injectFileRepository(RequestMarkActivity instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectMapMarkApi(RequestMarkActivity instance, MapMarkApi mapMarkApi) {
    instance.mapMarkApi = mapMarkApi;
  }

  public static void injectCommonApi(RequestMarkActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectUserCache(RequestMarkActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }
}
