/*
 * Declares the one method that receives an ExampleFragment for field injection.
 */
package com.solneto.mapmark.ui;

public interface ExampleFragment_GeneratedInjector {
  void injectExampleFragment(ExampleFragment exampleFragment);
}
