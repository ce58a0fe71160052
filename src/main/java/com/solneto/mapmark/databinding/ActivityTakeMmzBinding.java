/*
 * Binds the activity_take_mmz layout: two ShapeButton fields and a TitleBar under a RelativeLayout
 * root. inflate creates the tree from the layout, optionally adds it to a parent, and calls bind.
 * bind fetches btnPickPhoto, btnTakePhoto and titlebar in that order, stopping at the first absent
 * id. That id's resource name goes into a NullPointerException, so a binding exists only when all
 * three views were found.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.view.ShapeButton;
import com.solneto.xbqcomponent.titlebar.TitleBar;

public final class ActivityTakeMmzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both photo buttons share the ShapeButton type, so the constructor relies on argument order
   * alone to keep them apart.
   */
  @NonNull
  public final ShapeButton btnPickPhoto;

  @NonNull
  public final ShapeButton btnTakePhoto;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private, so bind is the only way to get an instance and every field has passed its null check.
   */
  private ActivityTakeMmzBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeButton btnPickPhoto, @NonNull ShapeButton btnTakePhoto,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMmzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMmzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, possibly null, only shapes layout params here. Attaching is done by hand below, and
    // only when requested.
    View root = inflater.inflate(R.layout.activity_take_mmz, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call, so callers that attach must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMmzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnPickPhoto;
      ShapeButton btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      // Example: with btnPickPhoto present and btnTakePhoto absent, id is R.id.btnTakePhoto when
      // the break happens, and the message names it.
      id = R.id.btnTakePhoto;
      ShapeButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the tree passed in.
      return new ActivityTakeMmzBinding((RelativeLayout) rootView, btnPickPhoto, btnTakePhoto,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
