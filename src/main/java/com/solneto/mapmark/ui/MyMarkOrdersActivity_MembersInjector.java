/*
 * Fills a MyMarkOrdersActivity's mapMarkApi field: create() wraps a MapMarkApi provider, and each
 * injectMembers call fetches one value and assigns it through injectMapMarkApi.
 */
package com.solneto.mapmark.ui;

import com.solneto.xbqnet.mapmark.MapMarkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMarkOrdersActivity_MembersInjector implements MembersInjector<MyMarkOrdersActivity> {
  private final Provider<MapMarkApi> mapMarkApiProvider;

  public MyMarkOrdersActivity_MembersInjector(Provider<MapMarkApi> mapMarkApiProvider) {
    this.mapMarkApiProvider = mapMarkApiProvider;
  }

  public static MembersInjector<MyMarkOrdersActivity> create(
      Provider<MapMarkApi> mapMarkApiProvider) {
    return new MyMarkOrdersActivity_MembersInjector(mapMarkApiProvider);
  }

  @Override
  public void injectMembers(MyMarkOrdersActivity instance) {
    injectMapMarkApi(instance, mapMarkApiProvider.get());
  }

  /**
   * Direct field assignment, relying on same-package access; a null MapMarkApi is stored as is.
   */
  public static void injectMapMarkApi(MyMarkOrdersActivity instance, MapMarkApi mapMarkApi) {
    instance.mapMarkApi = mapMarkApi;
  }
}
