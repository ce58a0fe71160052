/*
 * Declares the one method that receives a PickLocationActivity for field injection.
 */
package com.solneto.mapmark.ui;

public interface PickLocationActivity_GeneratedInjector {
  void injectPickLocationActivity(PickLocationActivity pickLocationActivity);
}
