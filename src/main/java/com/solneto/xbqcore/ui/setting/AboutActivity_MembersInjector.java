/*
 * Puts a CommonApi into an AboutActivity. injectMembers reads the provider once per call and
 * assigns through the static setter, which also works with a value the caller already has.
 */
package com.solneto.xbqcore.ui.setting;

import com.solneto.xbqnet.common.CommonApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the AboutActivity's commonApi field by direct assignment, so that field must stay non-
 * private in this package.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<CommonApi> commonApiProvider;

  public AboutActivity_MembersInjector(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<CommonApi> commonApiProvider) {
    return new AboutActivity_MembersInjector(commonApiProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The provider is read on every call; repeating injectMembers replaces the field.
    injectCommonApi(instance, commonApiProvider.get());
  }

  public static void injectCommonApi(AboutActivity instance, CommonApi commonApi) {
    instance.commonApi = commonApi;
  }
}
