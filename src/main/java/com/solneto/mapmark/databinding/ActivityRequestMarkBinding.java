/*
 * Holds typed references to the views of the activity_request_mark layout, so calling code can
 * reach them without its own id lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up the twenty-one required child views by id, in a fixed order, and passes
 * them with the root to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id and returns no binding at all. The root is cast
 * to RelativeLayout, so bind expects a tree whose top view has that type, and every field is final
 * once the binding exists.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.view.ShapeButton;
import com.solneto.xbqcomponent.shapeview.view.ShapeImageView;
import com.solneto.xbqcomponent.titlebar.TitleBar;

public final class ActivityRequestMarkBinding implements ViewBinding {
  /**
   * Top view of the bound tree. It is reachable only through getRoot, which is what a caller
   * passes to setContentView or adds to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEditLocation;

  @NonNull
  public final ShapeButton btnOnlineKefu;

  @NonNull
  public final AppCompatButton btnPickLocation;

  @NonNull
  public final AppCompatButton btnSubmitRequestMark;

  /**
   * First of five check boxes. Each is bound from its own id and each is required, so the layout
   * must hold all five or bind throws.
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
   * First of seven edit texts. Each field points at the live view, so reading its text gives
   * whatever the view shows at the moment of the call, not a copy taken at bind time.
   */
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etBusinessHours;

  @NonNull
  public final AppCompatEditText etBusinessPhone;

  @NonNull
  public final AppCompatEditText etContactPhone;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etHouseNumber;

  @NonNull
  public final AppCompatEditText etStoreName;

  @NonNull
  public final ShapeImageView imagePickMmz;

  /**
   * The view found under mapContainer is assigned to this FrameLayout type in bind, so a view of
   * another class there fails with ClassCastException rather than a null check.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView recycleMmz;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AppCompatTextView tvStoreCategory;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument list in bind, because several neighbours share a type
   * and a swap would still compile.
   */
  private ActivityRequestMarkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEditLocation, @NonNull ShapeButton btnOnlineKefu,
      @NonNull AppCompatButton btnPickLocation, @NonNull AppCompatButton btnSubmitRequestMark,
      @NonNull AppCompatCheckBox cbBaidu, @NonNull AppCompatCheckBox cbGaode,
      @NonNull AppCompatCheckBox cbSougou, @NonNull AppCompatCheckBox cbTencent,
      @NonNull AppCompatCheckBox cbWeixin, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etBusinessHours, @NonNull AppCompatEditText etBusinessPhone,
      @NonNull AppCompatEditText etContactPhone, @NonNull AppCompatEditText etDescription,
      @NonNull AppCompatEditText etHouseNumber, @NonNull AppCompatEditText etStoreName,
      @NonNull ShapeImageView imagePickMmz, @NonNull FrameLayout mapContainer,
      @NonNull RecyclerView recycleMmz, @NonNull TitleBar titlebar,
      @NonNull AppCompatTextView tvStoreCategory) {
    this.rootView = rootView;
    this.btnEditLocation = btnEditLocation;
    this.btnOnlineKefu = btnOnlineKefu;
    this.btnPickLocation = btnPickLocation;
    this.btnSubmitRequestMark = btnSubmitRequestMark;
    this.cbBaidu = cbBaidu;
    this.cbGaode = cbGaode;
    this.cbSougou = cbSougou;
    this.cbTencent = cbTencent;
    this.cbWeixin = cbWeixin;
    this.etAddress = etAddress;
    this.etBusinessHours = etBusinessHours;
    this.etBusinessPhone = etBusinessPhone;
    this.etContactPhone = etContactPhone;
    this.etDescription = etDescription;
    this.etHouseNumber = etHouseNumber;
    this.etStoreName = etStoreName;
    this.imagePickMmz = imagePickMmz;
    this.mapContainer = mapContainer;
    this.recycleMmz = recycleMmz;
    this.titlebar = titlebar;
    this.tvStoreCategory = tvStoreCategory;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params of the XML root element are not applied against any
   * container. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRequestMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent serves only to build layout params. If true were
    // passed, inflate would return parent instead of the layout's own top view, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_request_mark, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityRequestMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block replaces a run of early returns. A break skips the constructor call and
    // falls through to the throw below, while finishing every lookup reaches the return inside.
    missingId: {
      id = R.id.btnEditLocation;
      // findChildViewById searches beneath rootView and yields null when no view carries the id.
      // id is reassigned before each lookup so it always names the view just tried.
      TextView btnEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLocation == null) {
        break missingId;
      }

      id = R.id.btnOnlineKefu;
      ShapeButton btnOnlineKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineKefu == null) {
        break missingId;
      }

      id = R.id.btnPickLocation;
      AppCompatButton btnPickLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnPickLocation == null) {
        break missingId;
      }

      id = R.id.btnSubmitRequestMark;
      AppCompatButton btnSubmitRequestMark = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequestMark == null) {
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

      // Example: a layout holding every view but etAddress passes the first nine lookups, sets id
      // to R.id.etAddress, gets null and breaks, so the error names that resource.
      id = R.id.etAddress;
      AppCompatEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBusinessHours;
      AppCompatEditText etBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessHours == null) {
        break missingId;
      }

      id = R.id.etBusinessPhone;
      AppCompatEditText etBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPhone == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      AppCompatEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etHouseNumber;
      AppCompatEditText etHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseNumber == null) {
        break missingId;
      }

      id = R.id.etStoreName;
      AppCompatEditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      // The resource ids image_pick_mmz and recycle_mmz are bound to the camel-case fields
      // imagePickMmz and recycleMmz.
      id = R.id.image_pick_mmz;
      ShapeImageView imagePickMmz = ViewBindings.findChildViewById(rootView, id);
      if (imagePickMmz == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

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

      id = R.id.tvStoreCategory;
      AppCompatTextView tvStoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCategory == null) {
        break missingId;
      }

      // The cast runs only after all child lookups succeed. A root of another class fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityRequestMarkBinding((RelativeLayout) rootView, btnEditLocation,
          btnOnlineKefu, btnPickLocation, btnSubmitRequestMark, cbBaidu, cbGaode, cbSougou,
          cbTencent, cbWeixin, etAddress, etBusinessHours, etBusinessPhone, etContactPhone,
          etDescription, etHouseNumber, etStoreName, imagePickMmz, mapContainer, recycleMmz,
          titlebar, tvStoreCategory);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
