/*
 * Fills a SaleMethodActivity's saleDataSv field: each injectMembers call takes one SaleDataSv from
 * the stored provider and assigns it through injectSaleDataSv.
 */
package com.solneto.mapmark.ui;

import com.solneto.mapmark.sv.SaleDataSv;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleMethodActivity_MembersInjector implements MembersInjector<SaleMethodActivity> {
  private final Provider<SaleDataSv> saleDataSvProvider;

  public SaleMethodActivity_MembersInjector(Provider<SaleDataSv> saleDataSvProvider) {
    this.saleDataSvProvider = saleDataSvProvider;
  }

  public static MembersInjector<SaleMethodActivity> create(
      Provider<SaleDataSv> saleDataSvProvider) {
    return new SaleMethodActivity_MembersInjector(saleDataSvProvider);
  }

  @Override
  public void injectMembers(SaleMethodActivity instance) {
    injectSaleDataSv(instance, saleDataSvProvider.get());
  }

  /**
   * A plain field write, reachable because the activity is in this package; repeated calls replace
   * the earlier SaleDataSv.
   */
  public static void injectSaleDataSv(SaleMethodActivity instance, SaleDataSv saleDataSv) {
    instance.saleDataSv = saleDataSv;
  }
}
