/*
 * Hilt_DevInfoActivity casts the activity component to this type, then calls it.
 */
package com.solneto.xbqcore.ui;

/**
 * ActivityC extends this, so the activity component can inject DevInfoActivity.
 */
public interface DevInfoActivity_GeneratedInjector {
  void injectDevInfoActivity(DevInfoActivity devInfoActivity);
}
