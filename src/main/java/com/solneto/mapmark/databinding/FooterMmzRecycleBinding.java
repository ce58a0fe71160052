/*
 * Wraps the footer_mmz_recycle layout, a ShapeRelativeLayout root holding one AppCompatImageView
 * named icon, in a typed binding. Both inflate overloads funnel into bind, which finds the icon
 * and throws an error naming it when it is absent.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.layout.ShapeRelativeLayout;

public final class FooterMmzRecycleBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  private FooterMmzRecycleBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterMmzRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMmzRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ShapeRelativeLayout root that bind casts;
    // a non-null parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.footer_mmz_recycle, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMmzRecycleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      // There is only one required child, so a miss here is the only way to reach the exception
      // below, and its message always names id/icon.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a ShapeRelativeLayout fails this cast with ClassCastException, even
      // though icon was found.
      return new FooterMmzRecycleBinding((ShapeRelativeLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
