/*
 * Wraps the settings screen's layout: a title bar and two buttons, held in final public fields.
 * inflate creates the tree and hands it to bind; bind also accepts a tree that was inflated
 * elsewhere. bind walks the ids in a fixed order and throws a NullPointerException for the first
 * one it cannot find. Otherwise it casts the root to LinearLayout and builds the binding through
 * the private constructor.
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

import com.solneto.xbqcomponent.titlebar.TitleBar;
import com.solneto.xbqcore.R;

/**
 * Holds the views of R.layout.xbq_activity_setting. Every field is non-null once bind returns.
 */
public final class XbqActivitySettingBinding implements ViewBinding {
  /**
   * The view bind was given, kept after the cast; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Only bind builds instances, so all three buttons and the title bar are present in any binding
   * a caller holds.
   */
  private XbqActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull Button btnLogout, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnLogout = btnLogout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the root's layout_ attributes get no LayoutParams until the caller
   * places the view.
   */
  @NonNull
  public static XbqActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static XbqActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false leaves attaching
    // to the check below.
    View root = inflater.inflate(R.layout.xbq_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btnDeleteAccount is looked up first, then btnLogout, then titlebar, so when several are
    // absent only the earliest in that order is named.
    missingId: {
      id = R.id.btnDeleteAccount;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new XbqActivitySettingBinding((LinearLayout) rootView, btnDeleteAccount, btnLogout,
          titlebar);
    }
    // This is reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the resource name, e.g. "<package>:id/btnLogout", and the exception type
    // is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
