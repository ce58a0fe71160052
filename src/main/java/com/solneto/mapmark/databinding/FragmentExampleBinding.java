/*
 * Binds the fragment_example layout, a ConstraintLayout root, exposing its RecyclerView and
 * TitleBar as public final fields. inflate creates the view tree and hands the root to bind, and
 * bind can also be called on a root inflated elsewhere. The lookup order is recycle_example, then
 * titlebar. The first one missing decides which name the error reports.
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

public final class FragmentExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-case form of the layout id: recycleExample is found through
   * R.id.recycle_example.
   */
  @NonNull
  public final RecyclerView recycleExample;

  @NonNull
  public final TitleBar titlebar;

  private FragmentExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleExample, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recycleExample = recycleExample;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly. When asked, the root is added below, so bind
    // still receives the ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_example, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.recycle_example;
      RecyclerView recycleExample = ViewBindings.findChildViewById(rootView, id);
      if (recycleExample == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      // This is reached only once recycle_example was found, so if both views are missing the
      // error names recycle_example, not titlebar.
      if (titlebar == null) {
        break missingId;
      }

      return new FragmentExampleBinding((ConstraintLayout) rootView, recycleExample, titlebar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, e.g.
    // one ending in id/titlebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
