/*
 * Declares the one method that receives a TakeMmzActivity for field injection.
 */
package com.solneto.mapmark.ui;

public interface TakeMmzActivity_GeneratedInjector {
  void injectTakeMmzActivity(TakeMmzActivity takeMmzActivity);
}
