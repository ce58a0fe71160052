/*
 * Binds the three text buttons of the dlg_update_mmz_menu layout to typed fields under a
 * LinearLayoutCompat root. Both inflate overloads build the view tree and end in bind, and bind
 * can also take a root that was inflated elsewhere. bind looks up btnCancel, btnPickPhoto and
 * btnTakePhoto in that order and builds the binding only when all three are found. The fields are
 * final, so a binding never changes which views it holds.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;

public final class DlgUpdateMmzMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnPickPhoto;

  @NonNull
  public final AppCompatTextView btnTakePhoto;

  private DlgUpdateMmzMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnPickPhoto,
      @NonNull AppCompatTextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPickPhoto = btnPickPhoto;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUpdateMmzMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's XML layout attributes get no parent to resolve
    // against, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUpdateMmzMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.dlg_update_mmz_menu, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUpdateMmzMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPickPhoto;
      AppCompatTextView btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      AppCompatTextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new DlgUpdateMmzMenuBinding((LinearLayoutCompat) rootView, btnCancel, btnPickPhoto,
          btnTakePhoto);
    }
    // Example: if btnCancel and btnPickPhoto are found but btnTakePhoto is not, id still holds
    // R.id.btnTakePhoto, so the message ends in id/btnTakePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
