/*
 * Declares the one method that receives a SaleMethodActivity for field injection.
 */
package com.solneto.mapmark.ui;

public interface SaleMethodActivity_GeneratedInjector {
  void injectSaleMethodActivity(SaleMethodActivity saleMethodActivity);
}
