/*
 * The contract the fragment's component fulfils; Hilt_RegisterFragment casts its component to this
 * type.
 */
package com.solneto.xbqcore.ui.account;

public interface RegisterFragment_GeneratedInjector {
  /**
   * Single method through which a RegisterFragment receives its injected fields.
   */
  void injectRegisterFragment(RegisterFragment registerFragment);
}
