/*
 * Gives NearbyFragment its Hilt component and fills its @Inject fields once, on attach.
 * FragmentComponentManager is tied to this fragment from construction. getContext() wraps the
 * host's context with it, so code holding that context can reach the fragment's component; the
 * wrapper is made on the first call while attached and reused after that.
 */
package com.solneto.mapmark.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import com.solneto.xbqcomponent.activity.VBFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for the entry point NearbyFragment: it injects NearbyFragment's fields.
 */
public abstract class Hilt_NearbyFragment<T extends ViewBinding> extends VBFragment<T> implements GeneratedComponentManagerHolder {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private ContextWrapper componentContext;

  /**
   * Checked and set by inject(), so attaching again does not inject twice.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so the fragment already has its host activity when its component
    // is built from that activity's component.
    inject();
  }

  /**
   * The fragment's context carries the fragment's component; null while detached.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null) {
      return null;
    }
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((NearbyFragment_GeneratedInjector) generatedComponent()).injectNearbyFragment(UnsafeCasts.<NearbyFragment>unsafeCast(this));
    }
  }
}
