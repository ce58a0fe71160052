/*
 * The contract the activity's component fulfils; Hilt_CommonProductActivity casts its component to
 * this interface.
 */
package com.solneto.xbqcore.ui.product;

public interface CommonProductActivity_GeneratedInjector {
  /**
   * Single method through which a CommonProductActivity receives its injected fields.
   */
  void injectCommonProductActivity(CommonProductActivity commonProductActivity);
}
