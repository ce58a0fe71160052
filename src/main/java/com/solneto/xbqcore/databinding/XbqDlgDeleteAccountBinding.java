/*
 * Wraps the delete account confirmation dialog's layout: a cancel button and a confirm button, in
 * final public fields. inflate creates the tree and passes it to bind, which can also be called
 * directly on an existing tree. bind stops at the first button it cannot find and throws a
 * NullPointerException naming it. Otherwise it casts the root to LinearLayout and builds the
 * binding.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqcore.R;

/**
 * Holds the views of R.layout.xbq_dlg_delete_account. Every field is non-null once bind returns.
 */
public final class XbqDlgDeleteAccountBinding implements ViewBinding {
  /**
   * Kept after bind's cast and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Only bind calls this, so a binding always has both buttons.
   */
  private XbqDlgDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent, no attaching; the returned root is not yet in any view hierarchy.
   */
  @NonNull
  public static XbqDlgDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static XbqDlgDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false leaves attaching
    // to the check below.
    View root = inflater.inflate(R.layout.xbq_dlg_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqDlgDeleteAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btnCancel is checked first, so a layout with neither button reports btnCancel.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new XbqDlgDeleteAccountBinding((LinearLayout) rootView, btnCancel, btnConfirm);
    }
    // This is reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, e.g. "<package>:id/btnConfirm", which becomes part of
    // the NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
