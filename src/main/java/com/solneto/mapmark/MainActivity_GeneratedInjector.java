/*
 * Declares the hook the activity component uses to inject MainActivity.
 */
package com.solneto.mapmark;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
