/*
 * Wraps the about screen's layout and finds its five child views once, so callers read typed
 * fields instead of looking each view up by id. Either inflate builds the view tree and passes it
 * to bind, or a caller hands an existing tree straight to bind. bind checks each child in turn and
 * throws at the first one that is absent. When all five are found, it casts the root and passes
 * everything to the private constructor. The fields are final, so a binding never changes after it
 * is built.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqcomponent.titlebar.TitleBar;
import com.solneto.xbqcore.R;

/**
 * Holds the views of R.layout.activity_about. Every field is non-null once bind returns.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to LinearLayout by the cast there; getRoot returns it as
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconApp,
      @NonNull TitleBar titlebar, @NonNull TextView tvAppName, @NonNull TextView tvAppVersion,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.iconApp = iconApp;
    this.titlebar = titlebar;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams here, and
   * the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false leaves attaching
    // to the check below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the root's descendants through ViewBindings.findChildViewById, so an id set on
   * the root itself is not matched.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so the exception names only the first missing view, e.g. iconApp
    // before titlebar.
    missingId: {
      id = R.id.iconApp;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, iconApp, titlebar, tvAppName,
          tvAppVersion, tvUpdateTime);
    }
    // This is reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so a missing title bar reports "Missing
    // required view with ID: <package>:id/titlebar" as a NullPointerException rather than a later
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
