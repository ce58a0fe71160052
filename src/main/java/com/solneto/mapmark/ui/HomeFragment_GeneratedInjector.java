/*
 * Declares the one method that receives a HomeFragment for field injection.
 */
package com.solneto.mapmark.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
