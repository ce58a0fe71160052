/*
 * Gives MyMarkOrdersActivity its Hilt activity component and fills its @Inject fields exactly
 * once, while passing the binding type T on to VBActivity. The context-available callback calls
 * inject(), which reaches the component through generatedComponent() and then componentManager(),
 * so the manager is created by whichever call comes first.
 */
package com.solneto.mapmark.ui;

import androidx.viewbinding.ViewBinding;

import com.solneto.xbqcomponent.activity.VBActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for the entry point MyMarkOrdersActivity: it injects MyMarkOrdersActivity's fields.
 */
public abstract class Hilt_MyMarkOrdersActivity<T extends ViewBinding> extends VBActivity<T> implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend this base; inject() casts this to
   * MyMarkOrdersActivity without a check.
   */
  Hilt_MyMarkOrdersActivity() {
    // Injects as soon as the activity has a context, before onCreate runs.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Made on first use: it asks the activity for its view model store.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call to inject() does nothing.
      injected = true;
      ((MyMarkOrdersActivity_GeneratedInjector) generatedComponent()).injectMyMarkOrdersActivity(UnsafeCasts.<MyMarkOrdersActivity>unsafeCast(this));
    }
  }
}
