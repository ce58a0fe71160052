/*
 * Wraps one inflated grid cell and resolves its thumbnail, check label and mask once, so a cell's
 * holder can keep typed references. bind stops at the first missing child.
 */
package com.solneto.xbqimagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqcomponent.shapeview.view.ShapeTextView;
import com.solneto.xbqimagepicker.R;

/**
 * Binds R.layout.xbq_item_image_grid: one picture of the grid with its selection mask and check.
 */
public final class XbqItemImageGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ShapeTextView tvCheck;

  @NonNull
  public final View viewMask;

  private XbqItemImageGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumb,
      @NonNull ShapeTextView tvCheck, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvCheck = tvCheck;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Used alone, the cell has no parent and its root's layout attributes are ignored. Inside a
    // RecyclerView, the three-argument form with the list as parent keeps the cell's layout_width
    // and layout_height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here matters: attaching inside inflate would return the parent, not the cell's
    // ConstraintLayout that bind expects.
    View root = inflater.inflate(R.layout.xbq_item_image_grid, parent, false);
    if (attachToParent) {
      // For RecyclerView cells attachToParent must stay false, since the list adds its child views
      // itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqItemImageGridBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set, so the message names the missing view.
    missingId: {
      id = R.id.ivThumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      ShapeTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new XbqItemImageGridBinding((ConstraintLayout) rootView, ivThumb, tvCheck, viewMask);
    }
    // The full package:id/name form names exactly which of the three children was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
