/*
 * Binds the dlg_kefu layout: two AppCompatButtons and a TextView under a LinearLayout root.
 * inflate builds the tree from the layout and passes it to bind, which finds btnClose, btnFeedback
 * and tvDescription in turn. The first id that finds no view aborts the search, and a
 * NullPointerException reports that id's resource name. A returned binding always carries all
 * three views.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;

public final class DlgKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnFeedback;

  @NonNull
  public final TextView tvDescription;

  /**
   * btnClose and btnFeedback have the same type, so only the argument order in bind keeps them in
   * the right fields.
   */
  private DlgKefuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnFeedback, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFeedback = btnFeedback;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; a caller that needs it in a container or window must add getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgKefuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself, which bind then casts;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.dlg_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgKefuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id records the last view tried, so after a break it names exactly the first missing one.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      AppCompatButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // Example: if only tvDescription were missing, the two button lookups succeed, id becomes
      // R.id.tvDescription, and the exception names that entry.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the root of the passed tree is a LinearLayout.
      return new DlgKefuBinding((LinearLayout) rootView, btnClose, btnFeedback, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
