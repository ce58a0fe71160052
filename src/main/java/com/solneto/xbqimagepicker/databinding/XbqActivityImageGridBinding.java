/*
 * Wraps the inflated grid screen and looks up its two required child views once, so callers use
 * typed fields instead of repeated lookups. A missing view fails at once in bind, not later at
 * first use.
 */
package com.solneto.xbqimagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqcomponent.titlebar.TitleBar;
import com.solneto.xbqimagepicker.R;

/**
 * Binds R.layout.xbq_activity_image_grid: the picture grid and its title bar, both required.
 */
public final class XbqActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TitleBar titlebar;

  private XbqActivityImageGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerImages, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recyclerImages = recyclerImages;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are dropped, and the caller must add the root
    // to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbqActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps root as the layout's own root.
    // Attaching inside inflate would return the parent, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.xbq_activity_image_grid, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so the two must be passed together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityImageGridBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set, so the message names the missing view.
    missingId: {
      id = R.id.recyclerImages;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout; any other root type fails this cast.
      return new XbqActivityImageGridBinding((LinearLayout) rootView, recyclerImages, titlebar);
    }
    // getResourceName gives the full package:id/name form, so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
