/*
 * Declares the one method that receives a KefuFragment for field injection.
 */
package com.solneto.mapmark.ui;

public interface KefuFragment_GeneratedInjector {
  void injectKefuFragment(KefuFragment kefuFragment);
}
