/*
 * Binds the login layout's views to typed fields. inflate loads R.layout.view_login without
 * attaching it, adds the root to the parent only if asked, then passes it to bind. bind looks up
 * each required child by id and returns a holder only when all six children are found. Otherwise
 * it throws NullPointerException naming the first missing id. Callers reach the views through the
 * public final fields and the layout root through getRoot.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqcore.R;

public final class ViewLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Button btnGoRegister;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox ckbReadPrivacyAlready;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ViewLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull Button btnGoRegister, @NonNull Button btnLogin,
      @NonNull CheckBox ckbReadPrivacyAlready, @NonNull EditText etPassword,
      @NonNull EditText etUserName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnGoRegister = btnGoRegister;
    this.btnLogin = btnLogin;
    this.ckbReadPrivacyAlready = ckbReadPrivacyAlready;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so the returned view is the layout root itself.
    // Attaching is done by addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. For example, if appIcon exists but btnGoRegister does not, id
    // holds R.id.btnGoRegister when the break leaves the block, and that id is reported.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btnGoRegister;
      Button btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ckbReadPrivacyAlready;
      CheckBox ckbReadPrivacyAlready = ViewBindings.findChildViewById(rootView, id);
      if (ckbReadPrivacyAlready == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewLoginBinding((LinearLayout) rootView, appIcon, btnGoRegister, btnLogin,
          ckbReadPrivacyAlready, etPassword, etUserName);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
