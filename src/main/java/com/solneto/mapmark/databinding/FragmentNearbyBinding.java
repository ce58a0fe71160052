/*
 * Binds the nearby-map screen's layout, R.layout.fragment_nearby, to typed fields. inflate builds
 * the view tree from that layout, and bind finds the floating button, the MapView and the TitleBar
 * inside it; the private constructor then stores them. Callers either inflate through this class
 * or hand an already inflated root to bind. They then reach the children through the public final
 * fields and the ConstraintLayout through getRoot.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.titlebar.TitleBar;

@SuppressWarnings("rawtypes")
public final class FragmentNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton back2mylocation;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TitleBar titlebar;

  private FragmentNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton back2mylocation, @NonNull MapView bmapView,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.back2mylocation = back2mylocation;
    this.bmapView = bmapView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's root take its layout params from it, while false keeps
    // inflate returning the new root. With true, inflate would return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.back2mylocation;
      // The lookup searches rootView's children and their descendants but not rootView itself, so
      // an id placed on the root is not found.
      FloatingActionButton back2mylocation = ViewBindings.findChildViewById(rootView, id);
      if (back2mylocation == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new FragmentNearbyBinding((ConstraintLayout) rootView, back2mylocation, bmapView,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
