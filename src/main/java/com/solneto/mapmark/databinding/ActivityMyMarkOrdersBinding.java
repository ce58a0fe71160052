/*
 * Binds the activity_my_mark_orders layout, a RelativeLayout root with a RecyclerView, a
 * SmartRefreshLayout and a title bar, to three typed fields. inflate creates the tree, and bind
 * resolves each child by id or throws naming the missing one.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.titlebar.TitleBar;

public final class ActivityMyMarkOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleMarkorders;

  /**
   * Only bound here; this binding attaches no refresh listeners and never ends a refresh, so
   * callers must handle both.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBar titlebar;

  private ActivityMyMarkOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleMarkorders, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.recycleMarkorders = recycleMarkorders;
    this.smartRefresh = smartRefresh;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMarkOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMarkOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_mark_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMarkOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is recycle_markorders, smartRefresh, titlebar; the first null lookup breaks out
    // with id set to that view's id.
    missingId: {
      id = R.id.recycle_markorders;
      RecyclerView recycleMarkorders = ViewBindings.findChildViewById(rootView, id);
      if (recycleMarkorders == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityMyMarkOrdersBinding((RelativeLayout) rootView, recycleMarkorders,
          smartRefresh, titlebar);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
