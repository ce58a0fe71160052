/*
 * The contract the fragment's component fulfils; Hilt_PrivacyDialogFragment casts its component to
 * this interface.
 */
package com.solneto.xbqcore.ui.setting;

public interface PrivacyDialogFragment_GeneratedInjector {
  /**
   * Single method through which a PrivacyDialogFragment receives its injected fields.
   */
  void injectPrivacyDialogFragment(PrivacyDialogFragment privacyDialogFragment);
}
