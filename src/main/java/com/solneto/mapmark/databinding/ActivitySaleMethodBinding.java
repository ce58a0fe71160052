/*
 * Gives typed access to the two required views of the activity_sale_method layout, a RecyclerView
 * and a TitleBar, under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which looks up the list first and then the title bar. The first id whose lookup returns null
 * becomes the resource name in a NullPointerException, and the constructor is reached only when
 * both views exist.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.titlebar.TitleBar;

public final class ActivitySaleMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view. Its adapter and layout manager are not set here, so the code that uses this
   * binding must set them before it shows any rows.
   */
  @NonNull
  public final RecyclerView recycleSaleMethod;

  @NonNull
  public final TitleBar titlebar;

  private ActivitySaleMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleSaleMethod, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recycleSaleMethod = recycleSaleMethod;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaleMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaleMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the returned binding always wraps the
    // layout's own root, never parent.
    View root = inflater.inflate(R.layout.activity_sale_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaleMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If the list and the title bar were both missing, id still holds the list's id, because the
    // break happens at the first failure.
    missingId: {
      id = R.id.recycle_sale_method;
      RecyclerView recycleSaleMethod = ViewBindings.findChildViewById(rootView, id);
      if (recycleSaleMethod == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element must be of that class.
      return new ActivitySaleMethodBinding((ConstraintLayout) rootView, recycleSaleMethod,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
