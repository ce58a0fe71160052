/*
 * Wraps the privacy agreement dialog's layout: two buttons and a text view, found once and kept in
 * final public fields. Both inflate overloads build the tree and end in bind, which can also take
 * a tree inflated elsewhere. bind throws a NullPointerException naming the first absent child.
 * Otherwise it casts the root and builds the binding through the private constructor, so a
 * returned binding always has every view.
 */
package com.solneto.xbqcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.xbqcore.R;

/**
 * Holds the views of R.layout.dlg_privacy_agreement. Every field is non-null once bind returns.
 */
public final class DlgPrivacyAgreementBinding implements ViewBinding {
  /**
   * Holds the object passed to bind, already cast; getRoot hands it back with the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private DlgPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnReject, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching; the caller decides where the returned root goes, for
   * example as a dialog's content.
   */
  @NonNull
  public static DlgPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static DlgPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false leaves attaching
    // to the check below.
    View root = inflater.inflate(R.layout.dlg_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only below the root, so the three ids must belong to descendants, not to the root view
   * itself.
   */
  @NonNull
  public static DlgPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so the exception names only the first missing view, e.g.
    // btnAgree before tvContent.
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new DlgPrivacyAgreementBinding((LinearLayout) rootView, btnAgree, btnReject,
          tvContent);
    }
    // This is reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, e.g. "<package>:id/btnReject"
    // when the reject button is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
