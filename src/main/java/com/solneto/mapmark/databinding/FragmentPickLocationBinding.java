/*
 * Gives typed access to the location-picking layout, R.layout.fragment_pick_location. It holds a
 * MapView, cancel and OK buttons, a search text field, a RecyclerView for results and a
 * LinearLayoutCompat header. inflate creates the tree and always ends in bind, which resolves the
 * six children and hands them to the private constructor, so any instance holds all six non-null.
 * The fields are final, so a new view tree needs a new binding.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.view.ShapeEditText;

@SuppressWarnings("rawtypes")
public final class FragmentPickLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final AppCompatImageButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ShapeEditText etSearchKey;

  @NonNull
  public final RecyclerView recycleSearchResult;

  /**
   * This is typed as LinearLayoutCompat here, unlike the TitleBar that the nearby layout uses
   * under the same id.
   */
  @NonNull
  public final LinearLayoutCompat titlebar;

  private FragmentPickLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MapView bmapView, @NonNull AppCompatImageButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull ShapeEditText etSearchKey,
      @NonNull RecyclerView recycleSearchResult, @NonNull LinearLayoutCompat titlebar) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etSearchKey = etSearchKey;
    this.recycleSearchResult = recycleSearchResult;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching so that the inflated view itself, not parent, reaches
    // bind. Attaching, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Checks run in field order and stop at the first gap. With both btnCancel and etSearchKey
    // absent, id still holds R.id.btnCancel at the break, so only btnCancel is named in the
    // exception.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etSearchKey;
      ShapeEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.recycleSearchResult;
      RecyclerView recycleSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (recycleSearchResult == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayoutCompat titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // six children were found.
      return new FragmentPickLocationBinding((ConstraintLayout) rootView, bmapView, btnCancel,
          btnOk, etSearchKey, recycleSearchResult, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a child fails here at bind time with its resource name, rather than
    // later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
