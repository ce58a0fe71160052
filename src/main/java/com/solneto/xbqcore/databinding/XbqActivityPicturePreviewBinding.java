/*
 * Wraps the picture preview layout, whose only bound child is a ViewPager2 under a FrameLayout
 * root. inflate creates the tree and passes it to bind, which callers may also use on a tree they
 * already have. bind throws a NullPointerException naming the missing pager, or casts the root and
 * builds the binding through the private constructor.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solneto.xbqcore.R;

/**
 * Holds the views of R.layout.xbq_activity_picture_preview. Every field is non-null once bind
 * returns.
 */
public final class XbqActivityPicturePreviewBinding implements ViewBinding {
  /**
   * Unlike most of these bindings, the root here is a FrameLayout; bind's cast requires it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: bind is the only caller, and only after the pager lookup succeeds.
   */
  private XbqActivityPicturePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach; the caller adds the returned root itself.
   */
  @NonNull
  public static XbqActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static XbqActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false leaves attaching
    // to the check below.
    View root = inflater.inflate(R.layout.xbq_activity_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the break path can only be taken for viewPager, so the error always
    // names that id.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new XbqActivityPicturePreviewBinding((FrameLayout) rootView, viewPager);
    }
    // This is reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName in package:type/entry form, ending in id/viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
