/*
 * Gives a PrivacyDialogFragment its fields when the bottom sheet attaches. onAttach calls inject,
 * which casts the FragmentComponentManager's component to PrivacyDialogFragment_GeneratedInjector
 * and passes this fragment. The injected flag keeps later attaches from injecting again.
 * getContext wraps the host context on the first attached call and returns the cached wrapper
 * afterwards.
 */
package com.solneto.xbqcore.ui.setting;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.viewbinding.ViewBinding;

import com.solneto.xbqcomponent.activity.VBBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for the entry point PrivacyDialogFragment: it injects PrivacyDialogFragment's fields.
 */
public abstract class Hilt_PrivacyDialogFragment<T extends ViewBinding> extends VBBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  private final FragmentComponentManager componentManager = new FragmentComponentManager(this);

  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // After super.onAttach, so the host is known when the component is first requested.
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
      // Set ahead of the call, so a nested inject while injecting does nothing.
      injected = true;
      ((PrivacyDialogFragment_GeneratedInjector) generatedComponent()).injectPrivacyDialogFragment(UnsafeCasts.<PrivacyDialogFragment>unsafeCast(this));
    }
  }
}
