/*
 * Ties the views of the activity_feedback2 layout to typed public fields. inflate creates the
 * layout from a LayoutInflater, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each of the thirteen required children by id and builds the binding only once all are
 * found. Otherwise it throws an exception carrying the missing view's resource name.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.layout.ShapeLinearLayout;
import com.solneto.xbqcomponent.titlebar.TitleBar;

public final class ActivityFeedback2Binding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts the passed view to this type, so the layout must have a
   * LinearLayoutCompat at its top.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCopyPhone;

  @NonNull
  public final AppCompatButton btnCopyQQ;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShapeLinearLayout phoneviewContent;

  @NonNull
  public final TextView phoneviewLabel;

  @NonNull
  public final ShapeLinearLayout qqviewContent;

  @NonNull
  public final TextView qqviewLabel;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvkefuPhone;

  @NonNull
  public final TextView tvqq;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private ActivityFeedback2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCopyPhone, @NonNull AppCompatButton btnCopyQQ,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etContactPhone,
      @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull ShapeLinearLayout phoneviewContent, @NonNull TextView phoneviewLabel,
      @NonNull ShapeLinearLayout qqviewContent, @NonNull TextView qqviewLabel,
      @NonNull TitleBar titlebar, @NonNull TextView tvkefuPhone, @NonNull TextView tvqq) {
    this.rootView = rootView;
    this.btnCopyPhone = btnCopyPhone;
    this.btnCopyQQ = btnCopyQQ;
    this.btnSubmit = btnSubmit;
    this.etContactPhone = etContactPhone;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.phoneviewContent = phoneviewContent;
    this.phoneviewLabel = phoneviewLabel;
    this.qqviewContent = qqviewContent;
    this.qqviewLabel = qqviewLabel;
    this.titlebar = titlebar;
    this.tvkefuPhone = tvkefuPhone;
    this.tvqq = tvqq;
  }

  /**
   * Returns the view that bind received, already cast to the root type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Any attaching is done by addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedback2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block with id still holding the id
    // that failed. The return below is reached only when every lookup succeeds.
    missingId: {
      id = R.id.btnCopyPhone;
      AppCompatButton btnCopyPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyPhone == null) {
        break missingId;
      }

      id = R.id.btnCopyQQ;
      AppCompatButton btnCopyQQ = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyQQ == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.phoneview_content;
      ShapeLinearLayout phoneviewContent = ViewBindings.findChildViewById(rootView, id);
      if (phoneviewContent == null) {
        break missingId;
      }

      id = R.id.phoneview_label;
      TextView phoneviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneviewLabel == null) {
        break missingId;
      }

      id = R.id.qqview_content;
      ShapeLinearLayout qqviewContent = ViewBindings.findChildViewById(rootView, id);
      if (qqviewContent == null) {
        break missingId;
      }

      id = R.id.qqview_label;
      TextView qqviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (qqviewLabel == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvkefuPhone;
      TextView tvkefuPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvkefuPhone == null) {
        break missingId;
      }

      id = R.id.tvqq;
      TextView tvqq = ViewBindings.findChildViewById(rootView, id);
      if (tvqq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, for example
      // when bind is given the root of a different layout.
      return new ActivityFeedback2Binding((LinearLayoutCompat) rootView, btnCopyPhone, btnCopyQQ,
          btnSubmit, etContactPhone, etContent, etTitle, phoneviewContent, phoneviewLabel,
          qqviewContent, qqviewLabel, titlebar, tvkefuPhone, tvqq);
    }
    // Turns the failed id into its resource name. For example, if btnCopyPhone is found but
    // btnCopyQQ is missing, the name ends in id/btnCopyQQ, so the message names the first absent
    // view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
