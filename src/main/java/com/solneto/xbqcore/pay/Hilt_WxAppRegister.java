/*
 * Base of WxAppRegister that injects its fields on the first broadcast, from the component reached
 * through the receiving Context. Subclasses must call super.onReceive before touching any injected
 * field.
 */
package com.solneto.xbqcore.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for the entry point WxAppRegister: it injects WxAppRegister's fields.
 */
public abstract class Hilt_WxAppRegister extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The flag is checked again under the lock so two concurrent first broadcasts inject only
        // once. injected turns true only after the call succeeds, so a failed injection is tried
        // again on the next broadcast.
        if (!injected) {
          ((WxAppRegister_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWxAppRegister(UnsafeCasts.<WxAppRegister>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
