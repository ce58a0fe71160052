/*
 * Fills an activity's commonApi and adapter fields from two providers. create wraps the providers,
 * and injectMembers calls get on each in that order, assigning the results through the static
 * inject methods. Those methods write the fields directly, so the fields must be accessible from
 * this package.
 */
package com.solneto.xbqcore.ui.product;

import com.solneto.xbqnet.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProductActivity_MembersInjector implements MembersInjector<CommonProductActivity> {
  private final Provider<CommonApi> commonApiProvider;

  private final Provider<CommonProductAdapter> adapterProvider;

  public CommonProductActivity_MembersInjector(Provider<CommonApi> commonApiProvider,
      Provider<CommonProductAdapter> adapterProvider) {
    this.commonApiProvider = commonApiProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CommonProductActivity> create(
      Provider<CommonApi> commonApiProvider, Provider<CommonProductAdapter> adapterProvider) {
    return new CommonProductActivity_MembersInjector(commonApiProvider, adapterProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared depends on the providers.
   */
  @Override
  public void injectMembers(CommonProductActivity instance) {
    injectCommonApi(instance, commonApiProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectCommonApi(CommonProductActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }

  public static void injectAdapter(CommonProductActivity instance, CommonProductAdapter adapter) {
    instance.adapter = adapter;
  }
}
