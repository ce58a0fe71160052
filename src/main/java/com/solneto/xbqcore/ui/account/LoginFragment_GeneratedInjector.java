/*
 * The contract the fragment's component fulfils; Hilt_LoginFragment casts its component to it.
 */
package com.solneto.xbqcore.ui.account;

public interface LoginFragment_GeneratedInjector {
  /**
   * Single method through which a LoginFragment receives its injected fields.
   */
  void injectLoginFragment(LoginFragment loginFragment);
}
