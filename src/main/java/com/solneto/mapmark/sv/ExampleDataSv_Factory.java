/*
 * Supplies ExampleDataSv objects to Dagger. The constructor or create() stores a Context provider.
 * Each get() asks that provider for a Context and passes it to newInstance, which always
 * constructs a fresh ExampleDataSv.
 */
package com.solneto.mapmark.sv;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExampleDataSv_Factory implements Factory<ExampleDataSv> {
  private final Provider<Context> contextProvider;

  public ExampleDataSv_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExampleDataSv get() {
    return newInstance(contextProvider.get());
  }

  public static ExampleDataSv_Factory create(Provider<Context> contextProvider) {
    return new ExampleDataSv_Factory(contextProvider);
  }

  public static ExampleDataSv newInstance(Context context) {
    return new ExampleDataSv(context);
  }
}
