/*
 * Binds item_mmz, a ShapeRelativeLayout root with a delete ShapeButton and a ShapeImageView, to
 * final fields. inflate produces the tree and delegates to bind, which looks up the button first
 * and then the image, failing with the first missing id.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.layout.ShapeRelativeLayout;
import com.solneto.xbqcomponent.shapeview.view.ShapeButton;
import com.solneto.xbqcomponent.shapeview.view.ShapeImageView;

@SuppressWarnings("rawtypes")
public final class ItemMmzBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeButton btnDelete;

  @NonNull
  public final ShapeImageView imageview;

  private ItemMmzBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ShapeButton btnDelete,
      @NonNull ShapeImageView imageview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMmzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMmzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mmz, parent, false);
    // parent must be non-null when attachToParent is true. The root is added only after inflation
    // so that bind receives it rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMmzBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // The search covers rootView's descendants but skips rootView itself, so the button must sit
      // below the root.
      ShapeButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageview;
      ShapeImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // A root of any type other than ShapeRelativeLayout fails this cast with ClassCastException.
      return new ItemMmzBinding((ShapeRelativeLayout) rootView, btnDelete, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
