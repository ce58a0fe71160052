/*
 * Fills five fields of a MarkOrderDetailActivity: mapMarkApi, userCache, xbqPayUtils, mmzAdapter
 * and fileRepository. The constructor and create() take the providers in that order and keep one
 * per field. injectMembers then draws one value from each provider and hands it to the matching
 * static setter, so the activity receives all five in a single call.
 */
package com.solneto.mapmark.ui;

import com.solneto.mapmark.adapter.RemoteMmzAdapter;
import com.solneto.xbqcore.pay.XbqPayUtils;
import com.solneto.xbqnet.FileRepository;
import com.solneto.xbqnet.UserCache;
import com.solneto.xbqnet.mapmark.MapMarkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkOrderDetailActivity_MembersInjector implements MembersInjector<MarkOrderDetailActivity> {
  private final Provider<MapMarkApi> mapMarkApiProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<XbqPayUtils> xbqPayUtilsProvider;

  /**
   * Supplies the mmzAdapter field; the field name differs from its RemoteMmzAdapter type, so match
   * by type when editing.
   */
  private final Provider<RemoteMmzAdapter> mmzAdapterProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  /**
   * All five parameters are Providers with distinct type arguments, so a misordered call fails to
   * compile rather than mixing up fields.
   */
  public MarkOrderDetailActivity_MembersInjector(Provider<MapMarkApi> mapMarkApiProvider,
      Provider<UserCache> userCacheProvider, Provider<XbqPayUtils> xbqPayUtilsProvider,
      Provider<RemoteMmzAdapter> mmzAdapterProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    this.mapMarkApiProvider = mapMarkApiProvider;
    this.userCacheProvider = userCacheProvider;
    this.xbqPayUtilsProvider = xbqPayUtilsProvider;
    this.mmzAdapterProvider = mmzAdapterProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<MarkOrderDetailActivity> create(
      Provider<MapMarkApi> mapMarkApiProvider, Provider<UserCache> userCacheProvider,
      Provider<XbqPayUtils> xbqPayUtilsProvider, Provider<RemoteMmzAdapter> mmzAdapterProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new MarkOrderDetailActivity_MembersInjector(mapMarkApiProvider, userCacheProvider, xbqPayUtilsProvider, mmzAdapterProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(MarkOrderDetailActivity instance) {
    // Providers are queried in declaration order, one get() each per call; if one throws, fields
    // set earlier stay assigned and later ones stay unset.
    injectMapMarkApi(instance, mapMarkApiProvider.get());
    injectUserCache(instance, userCacheProvider.get());
    injectXbqPayUtils(instance, xbqPayUtilsProvider.get());
    injectMmzAdapter(instance, mmzAdapterProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  /**
   * Each static setter writes its field directly, which requires the activity's fields to be
   * non-private and in this package.
   */
  public static void injectMapMarkApi(MarkOrderDetailActivity instance, MapMarkApi mapMarkApi) {
    instance.mapMarkApi = mapMarkApi;
  }

  public static void injectUserCache(MarkOrderDetailActivity instance, UserCache userCache) {
    instance.userCache = userCache;
  }

  public static void injectXbqPayUtils(MarkOrderDetailActivity instance,
      XbqPayUtils xbqPayUtils) {
    instance.xbqPayUtils = xbqPayUtils;
  }

  public static void injectMmzAdapter(MarkOrderDetailActivity instance,
      RemoteMmzAdapter mmzAdapter) {
    instance.mmzAdapter = mmzAdapter;
  }

  public static void injectFileRepository(MarkOrderDetailActivity instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
