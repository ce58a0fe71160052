/*
 * Declares the one method that receives a MarkOrderDetailActivity for field injection.
 */
package com.solneto.mapmark.ui;

public interface MarkOrderDetailActivity_GeneratedInjector {
  void injectMarkOrderDetailActivity(MarkOrderDetailActivity markOrderDetailActivity);
}
