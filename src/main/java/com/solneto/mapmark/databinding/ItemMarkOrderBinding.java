/*
 * Binds a list row for an order, item_mark_order, whose root is a ShapeLinearLayout holding five
 * text views for creation time, price, status, tips and title. inflate builds the row and passes
 * it to bind. bind resolves the five children in order and throws if any is absent, so a returned
 * binding has all five fields set.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.layout.ShapeLinearLayout;

@SuppressWarnings("rawtypes")
public final class ItemMarkOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCreateTime;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * tvStatus and tvTitle are declared as plain TextView while the other three are
   * AppCompatTextView, so these two expose only TextView methods without a cast.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemMarkOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView tvCreateTime, @NonNull AppCompatTextView tvPrice,
      @NonNull TextView tvStatus, @NonNull AppCompatTextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row itself here; passing true instead would return parent and break the
    // cast in bind.
    View root = inflater.inflate(R.layout.item_mark_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // There are five lookups in a row. If only tvTips is missing, the first three succeed, id
    // becomes R.id.tvTips, and the break skips tvTitle, so the message names tvTips.
    missingId: {
      id = R.id.tvCreateTime;
      AppCompatTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups returned non-null.
      return new ItemMarkOrderBinding((ShapeLinearLayout) rootView, tvCreateTime, tvPrice,
          tvStatus, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
