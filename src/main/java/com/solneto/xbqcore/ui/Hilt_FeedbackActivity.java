/*
 * Base of FeedbackActivity that injects its fields one time from the activity component, which the
 * manager builds on demand. Subclasses must share this package because the constructor is
 * package-private.
 */
package com.solneto.xbqcore.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for the entry point FeedbackActivity: it injects FeedbackActivity's fields.
 */
public abstract class Hilt_FeedbackActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_FeedbackActivity() {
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
    // Uses componentManager() rather than the field, so a manager exists before the component is
    // asked for.
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up before the call, so a repeated listener call never injects twice and a
      // throwing injection isn't retried.
      injected = true;
      ((FeedbackActivity_GeneratedInjector) generatedComponent()).injectFeedbackActivity(UnsafeCasts.<FeedbackActivity>unsafeCast(this));
    }
  }
}
