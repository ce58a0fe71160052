/*
 * Declares the hook the root component uses to inject MyApp.
 */
package com.solneto.mapmark;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
