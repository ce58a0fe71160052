/*
 * Fills an ExampleFragment's exampleDataSv field: each injectMembers call takes one value from the
 * stored provider and writes it through the static injectExampleDataSv.
 */
package com.solneto.mapmark.ui;

import com.solneto.mapmark.sv.ExampleDataSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExampleFragment_MembersInjector implements MembersInjector<ExampleFragment> {
  private final Provider<ExampleDataSv> exampleDataSvProvider;

  public ExampleFragment_MembersInjector(Provider<ExampleDataSv> exampleDataSvProvider) {
    this.exampleDataSvProvider = exampleDataSvProvider;
  }

  public static MembersInjector<ExampleFragment> create(
      Provider<ExampleDataSv> exampleDataSvProvider) {
    return new ExampleFragment_MembersInjector(exampleDataSvProvider);
  }

  @Override
  public void injectMembers(ExampleFragment instance) {
    injectExampleDataSv(instance, exampleDataSvProvider.get());
  }

  /**
   * A direct field write, possible because ExampleFragment shares this package; repeated calls
   * overwrite the earlier value.
   */
  public static void injectExampleDataSv(ExampleFragment instance, ExampleDataSv exampleDataSv) {
    instance.exampleDataSv = exampleDataSv;
  }
}
