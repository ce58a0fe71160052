/*
 * Binds the fragment_mine layout, a ConstraintLayout root, to thirteen typed child views: a
 * TTExpressBannerView, eight buttons, two text views, an image view, and a nested ConstraintLayout
 * with the titlebar id. Both inflate overloads end in bind. bind checks each id in field order,
 * throws on the first one absent, and otherwise hands them all to the private constructor. Fields
 * are final and non-null, so code holding a binding can use any of these views without null
 * checks.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqad.csj.TTExpressBannerView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adview is required like every other view, and because it is checked first, a layout without an
   * adview id fails bind before any button is looked up.
   */
  @NonNull
  public final TTExpressBannerView adview;

  @NonNull
  public final Button btnAboutUs;

  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final Button btnFeedback;

  /**
   * btnLogin is the only AppCompatButton here; the other seven buttons are typed as the platform
   * Button.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final Button btnMyOrders;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnUserAgreement;

  /**
   * titlebar is typed as a plain ConstraintLayout here, while FragmentHomeBinding reads the same
   * R.id.titlebar as a TitleBar; each layout fixes its own view type.
   */
  @NonNull
  public final ConstraintLayout titlebar;

  @NonNull
  public final TextView tvUserFeature;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final AppCompatImageView userIcon;

  /**
   * The argument order must match the call in bind: with several Button-typed parameters, a
   * swapped pair would compile but wire the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TTExpressBannerView adview, @NonNull Button btnAboutUs, @NonNull Button btnClearCache,
      @NonNull Button btnFeedback, @NonNull AppCompatButton btnLogin, @NonNull Button btnMyOrders,
      @NonNull Button btnPrivacy, @NonNull Button btnSetting, @NonNull Button btnUserAgreement,
      @NonNull ConstraintLayout titlebar, @NonNull TextView tvUserFeature,
      @NonNull TextView tvUserId, @NonNull AppCompatImageView userIcon) {
    this.rootView = rootView;
    this.adview = adview;
    this.btnAboutUs = btnAboutUs;
    this.btnClearCache = btnClearCache;
    this.btnFeedback = btnFeedback;
    this.btnLogin = btnLogin;
    this.btnMyOrders = btnMyOrders;
    this.btnPrivacy = btnPrivacy;
    this.btnSetting = btnSetting;
    this.btnUserAgreement = btnUserAgreement;
    this.titlebar = titlebar;
    this.tvUserFeature = tvUserFeature;
    this.tvUserId = tvUserId;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, leaving the root detached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the ConstraintLayout root, not parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException. If bind later throws,
      // the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.adview;
      TTExpressBannerView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.btnAboutUs;
      Button btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnClearCache;
      Button btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMyOrders;
      Button btnMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      Button btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnUserAgreement;
      Button btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // A view with this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment instead of returning null.
      ConstraintLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvUserFeature;
      TextView tvUserFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFeature == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The layout id user_icon maps to the field userIcon. It is looked up last, so the error
      // names it only when all twelve earlier views were found.
      id = R.id.user_icon;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, adview, btnAboutUs, btnClearCache,
          btnFeedback, btnLogin, btnMyOrders, btnPrivacy, btnSetting, btnUserAgreement, titlebar,
          tvUserFeature, tvUserId, userIcon);
    }
    // Example: if adview is found but btnAboutUs is missing, id is R.id.btnAboutUs at the break,
    // so the message ends in id/btnAboutUs and no later lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
