/*
 * Declares the one method that receives a MyMarkOrdersActivity for field injection.
 */
package com.solneto.mapmark.ui;

public interface MyMarkOrdersActivity_GeneratedInjector {
  void injectMyMarkOrdersActivity(MyMarkOrdersActivity myMarkOrdersActivity);
}
