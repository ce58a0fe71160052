/*
 * Hilt_ChoosePayTypeDialog.inject casts its fragment component to this type and calls the method.
 */
package com.solneto.xbqcore.pay;

/**
 * FragmentC extends this, so the fragment component can inject ChoosePayTypeDialog.
 */
public interface ChoosePayTypeDialog_GeneratedInjector {
  void injectChoosePayTypeDialog(ChoosePayTypeDialog choosePayTypeDialog);
}
