/*
 * A component implementing this can fill DeleteAccountFragment's userRepository field.
 */
package com.solneto.xbqcore.ui.account;

public interface DeleteAccountFragment_GeneratedInjector {
  /**
   * Single method through which a DeleteAccountFragment receives its injected fields.
   */
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
