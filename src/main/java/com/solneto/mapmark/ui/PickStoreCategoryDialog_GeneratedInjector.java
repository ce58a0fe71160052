/*
 * Declares the one method that receives a PickStoreCategoryDialog for field injection.
 */
package com.solneto.mapmark.ui;

public interface PickStoreCategoryDialog_GeneratedInjector {
  void injectPickStoreCategoryDialog(PickStoreCategoryDialog pickStoreCategoryDialog);
}
