/*
 * Fills a HomeFragment's saleDataSv and exampleDataSv fields: each injectMembers call takes one
 * value from each of the two stored providers and assigns it via the matching static method.
 */
package com.solneto.mapmark.ui;

import com.solneto.mapmark.sv.ExampleDataSv;
import com.solneto.mapmark.sv.SaleDataSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SaleDataSv> saleDataSvProvider;

  private final Provider<ExampleDataSv> exampleDataSvProvider;

  public HomeFragment_MembersInjector(Provider<SaleDataSv> saleDataSvProvider,
      Provider<ExampleDataSv> exampleDataSvProvider) {
    this.saleDataSvProvider = saleDataSvProvider;
    this.exampleDataSvProvider = exampleDataSvProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<SaleDataSv> saleDataSvProvider,
      Provider<ExampleDataSv> exampleDataSvProvider) {
    return new HomeFragment_MembersInjector(saleDataSvProvider, exampleDataSvProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // SaleDataSv is obtained and set before ExampleDataSv; both providers are queried anew on each
    // injectMembers call.
    injectSaleDataSv(instance, saleDataSvProvider.get());
    injectExampleDataSv(instance, exampleDataSvProvider.get());
  }

  /**
   * Direct field write with no checks; a null argument leaves the field null.
   */
  public static void injectSaleDataSv(HomeFragment instance, SaleDataSv saleDataSv) {
    instance.saleDataSv = saleDataSv;
  }

  public static void injectExampleDataSv(HomeFragment instance, ExampleDataSv exampleDataSv) {
    instance.exampleDataSv = exampleDataSv;
  }
}
