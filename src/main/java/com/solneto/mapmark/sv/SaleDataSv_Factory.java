/*
 * Supplies SaleDataSv objects to Dagger the same way: create() wraps a Context provider, and each
 * get() fetches a Context from it and calls newInstance, which builds a new SaleDataSv every time.
 */
package com.solneto.mapmark.sv;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleDataSv_Factory implements Factory<SaleDataSv> {
  private final Provider<Context> contextProvider;

  public SaleDataSv_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaleDataSv get() {
    return newInstance(contextProvider.get());
  }

  public static SaleDataSv_Factory create(Provider<Context> contextProvider) {
    return new SaleDataSv_Factory(contextProvider);
  }

  public static SaleDataSv newInstance(Context context) {
    return new SaleDataSv(context);
  }
}
