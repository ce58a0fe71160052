/*
 * Binds the activity_welcome layout, giving typed fields for a TTSplashView, two
 * AppCompatTextViews and an AppCompatImageView under a ConstraintLayout root. inflate creates and
 * optionally attaches the tree, then bind resolves adview, appDesc, appIcon and appTitle in that
 * order. A missing view ends the lookups at once, and bind throws a NullPointerException carrying
 * that view's resource name. Callers therefore receive either a binding with all four views or no
 * binding.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqad.csj.TTSplashView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind assigns the found view to this TTSplashView type, so the view with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final TTSplashView adview;

  @NonNull
  public final AppCompatTextView appDesc;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatTextView appTitle;

  /**
   * Receives the views from bind in the same order as the lookups there; appDesc and appTitle
   * share a type, so swapping them would still compile.
   */
  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TTSplashView adview,
      @NonNull AppCompatTextView appDesc, @NonNull AppCompatImageView appIcon,
      @NonNull AppCompatTextView appTitle) {
    this.rootView = rootView;
    this.adview = adview;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appTitle = appTitle;
  }

  /**
   * Returns the ConstraintLayout itself, the view to hand to setContentView when this binding
   * drives a screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the layout root, which is what bind
    // must search.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adview;
      TTSplashView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      // Reached only after adview was found; each later lookup likewise runs only if all earlier
      // ones succeeded.
      id = R.id.appDesc;
      AppCompatTextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appTitle;
      AppCompatTextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, adview, appDesc, appIcon,
          appTitle);
    }
    // Resolves the failed id to its resource name for the message; this path runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
