/*
 * Declares the one method that receives a NearbyFragment for field injection.
 */
package com.solneto.mapmark.ui;

public interface NearbyFragment_GeneratedInjector {
  void injectNearbyFragment(NearbyFragment nearbyFragment);
}
