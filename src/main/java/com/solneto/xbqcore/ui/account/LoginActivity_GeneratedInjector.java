/*
 * The contract the activity's component fulfils; Hilt_LoginActivity casts the component to it.
 */
package com.solneto.xbqcore.ui.account;

public interface LoginActivity_GeneratedInjector {
  /**
   * Single method through which a LoginActivity receives its injected fields.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
