/*
 * Wraps view_mark_button, whose root is itself a ShapeButton. The binding has no child fields, so
 * bind only checks for null and casts.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.view.ShapeButton;

public final class ViewMarkButtonBinding implements ViewBinding {
  @NonNull
  private final ShapeButton rootView;

  private ViewMarkButtonBinding(@NonNull ShapeButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mark_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkButtonBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root would otherwise pass through the cast and be
    // stored, so it is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeButton fails this cast with ClassCastException.
    return new ViewMarkButtonBinding((ShapeButton) rootView);
  }
}
