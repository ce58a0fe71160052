/*
 * Wraps the pay type dialog's layout, which has an Alipay button and a WeChat Pay button in final
 * public fields. inflate builds the tree and hands it to bind, and bind can also work on a tree
 * that already exists. bind checks btnAliPay, then btnWxPay, and throws a NullPointerException
 * naming the first one absent. Otherwise it casts the root and builds the binding.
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
 * Holds the views of R.layout.xbq_dlg_choose_pay_type. Every field is non-null once bind returns.
 */
public final class XbqDlgChoosePayTypeBinding implements ViewBinding {
  /**
   * Same object as bind's argument, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAliPay;

  @NonNull
  public final Button btnWxPay;

  private XbqDlgChoosePayTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnAliPay,
      @NonNull Button btnWxPay) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnWxPay = btnWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbqDlgChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent lets the inflater make matching LayoutParams; attaching is done by hand below,
   * so attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static XbqDlgChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xbq_dlg_choose_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbqDlgChoosePayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAliPay;
      Button btnAliPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btnWxPay;
      Button btnWxPay = ViewBindings.findChildViewById(rootView, id);
      if (btnWxPay == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new XbqDlgChoosePayTypeBinding((LinearLayout) rootView, btnAliPay, btnWxPay);
    }
    // Control gets here only by a break, so id is the first id that was not found, e.g. btnWxPay
    // when only the Alipay button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
