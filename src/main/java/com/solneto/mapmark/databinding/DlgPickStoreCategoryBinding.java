/*
 * Binds the dlg_pick_store_category layout: two AppCompatButtons and two Wheel3DView fields under
 * a LinearLayoutCompat root. inflate creates the tree and optionally attaches it, then bind looks
 * up btnCancel, btnOk, wheel_category and wheel_category_sub in that order. On the first id with
 * no matching view, bind throws a NullPointerException carrying its resource name. A binding is
 * built only when all four views are present.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.wheelview.Wheel3DView;

public final class DlgPickStoreCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * wheelCategory and wheelCategorySub share the Wheel3DView type, so only the constructor
   * argument order in bind keeps each one in its own field.
   */
  @NonNull
  public final Wheel3DView wheelCategory;

  @NonNull
  public final Wheel3DView wheelCategorySub;

  /**
   * Only bind calls this; all four views arrive non-null.
   */
  private DlgPickStoreCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull Wheel3DView wheelCategory, @NonNull Wheel3DView wheelCategorySub) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.wheelCategory = wheelCategory;
    this.wheelCategorySub = wheelCategorySub;
  }

  /**
   * Returns the LinearLayoutCompat root with its specific type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPickStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPickStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. The view is added to it afterwards, and
    // only if asked, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dlg_pick_store_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPickStoreCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The ids wheel_category and wheel_category_sub map to the camel-case fields wheelCategory
      // and wheelCategorySub.
      id = R.id.wheel_category;
      Wheel3DView wheelCategory = ViewBindings.findChildViewById(rootView, id);
      if (wheelCategory == null) {
        break missingId;
      }

      // Example: if all views but wheel_category_sub exist, the first three lookups pass, id
      // becomes R.id.wheel_category_sub, and the thrown message names it.
      id = R.id.wheel_category_sub;
      Wheel3DView wheelCategorySub = ViewBindings.findChildViewById(rootView, id);
      if (wheelCategorySub == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat at the top of the tree; another root class would
      // throw ClassCastException here.
      return new DlgPickStoreCategoryBinding((LinearLayoutCompat) rootView, btnCancel, btnOk,
          wheelCategory, wheelCategorySub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without a result, so a partly bound object is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
