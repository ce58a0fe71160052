/*
 * Binds the activity_mark_order_detail layout to nineteen typed view fields: a pay button, five
 * check boxes, a map container, a RecyclerView, a title bar and ten text views. inflate creates
 * the view tree from a LayoutInflater and passes its root to bind. bind resolves every child by id
 * in a fixed order and builds the binding only if all are found. A missing view ends the lookup
 * with a NullPointerException naming its resource.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.titlebar.TitleBar;

public final class ActivityMarkOrderDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPayOrder;

  /**
   * The five check boxes are bound as separate required views, and this binding sets up no link
   * between them, such as single selection.
   */
  @NonNull
  public final AppCompatCheckBox cbBaidu;

  @NonNull
  public final AppCompatCheckBox cbGaode;

  @NonNull
  public final AppCompatCheckBox cbSougou;

  @NonNull
  public final AppCompatCheckBox cbTencent;

  @NonNull
  public final AppCompatCheckBox cbWeixin;

  /**
   * Bound as a plain FrameLayout; this binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Bound without an adapter or layout manager; both must be set before the list can show rows.
   */
  @NonNull
  public final RecyclerView recycleMmz;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvBusinessPhone;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHouseNumber;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreCategory;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private; only bind calls it, after each view has been found non-null, and the argument order
   * must match the field list.
   */
  private ActivityMarkOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPayOrder, @NonNull AppCompatCheckBox cbBaidu,
      @NonNull AppCompatCheckBox cbGaode, @NonNull AppCompatCheckBox cbSougou,
      @NonNull AppCompatCheckBox cbTencent, @NonNull AppCompatCheckBox cbWeixin,
      @NonNull FrameLayout mapContainer, @NonNull RecyclerView recycleMmz,
      @NonNull TitleBar titlebar, @NonNull TextView tvAddress, @NonNull TextView tvBusinessHours,
      @NonNull TextView tvBusinessPhone, @NonNull TextView tvContactPhone,
      @NonNull TextView tvDescription, @NonNull TextView tvHouseNumber, @NonNull TextView tvOrderNo,
      @NonNull TextView tvStatus, @NonNull TextView tvStoreCategory, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnPayOrder = btnPayOrder;
    this.cbBaidu = cbBaidu;
    this.cbGaode = cbGaode;
    this.cbSougou = cbSougou;
    this.cbTencent = cbTencent;
    this.cbWeixin = cbWeixin;
    this.mapContainer = mapContainer;
    this.recycleMmz = recycleMmz;
    this.titlebar = titlebar;
    this.tvAddress = tvAddress;
    this.tvBusinessHours = tvBusinessHours;
    this.tvBusinessPhone = tvBusinessPhone;
    this.tvContactPhone = tvContactPhone;
    this.tvDescription = tvDescription;
    this.tvHouseNumber = tvHouseNumber;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvStoreCategory = tvStoreCategory;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the root passed to bind, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root stays detached and its layout_ attributes are not
   * turned into parent layout params.
   */
  @NonNull
  public static ActivityMarkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent. Attaching is then done
    // by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mark_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, btnPayOrder first and tvStoreName last. id is overwritten before
    // each one so that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.btnPayOrder;
      AppCompatButton btnPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOrder == null) {
        break missingId;
      }

      id = R.id.cbBaidu;
      AppCompatCheckBox cbBaidu = ViewBindings.findChildViewById(rootView, id);
      if (cbBaidu == null) {
        break missingId;
      }

      id = R.id.cbGaode;
      AppCompatCheckBox cbGaode = ViewBindings.findChildViewById(rootView, id);
      if (cbGaode == null) {
        break missingId;
      }

      id = R.id.cbSougou;
      AppCompatCheckBox cbSougou = ViewBindings.findChildViewById(rootView, id);
      if (cbSougou == null) {
        break missingId;
      }

      id = R.id.cbTencent;
      AppCompatCheckBox cbTencent = ViewBindings.findChildViewById(rootView, id);
      if (cbTencent == null) {
        break missingId;
      }

      id = R.id.cbWeixin;
      AppCompatCheckBox cbWeixin = ViewBindings.findChildViewById(rootView, id);
      if (cbWeixin == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The id is R.id.recycle_mmz while the field name drops the underscore, so search the layout
      // for recycle_mmz, not recycleMmz.
      id = R.id.recycle_mmz;
      RecyclerView recycleMmz = ViewBindings.findChildViewById(rootView, id);
      if (recycleMmz == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBusinessHours;
      TextView tvBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHours == null) {
        break missingId;
      }

      id = R.id.tvBusinessPhone;
      TextView tvBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessPhone == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHouseNumber;
      TextView tvHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStoreCategory;
      TextView tvStoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCategory == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMarkOrderDetailBinding((RelativeLayout) rootView, btnPayOrder, cbBaidu,
          cbGaode, cbSougou, cbTencent, cbWeixin, mapContainer, recycleMmz, titlebar, tvAddress,
          tvBusinessHours, tvBusinessPhone, tvContactPhone, tvDescription, tvHouseNumber, tvOrderNo,
          tvStatus, tvStoreCategory, tvStoreName);
    }
    // For example, if cbGaode is absent, the break happens with id equal to R.id.cbGaode, and
    // getResourceName gives a name of the form package:id/cbGaode for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
