/*
 * Binds the fragment_home layout, a ConstraintLayout root, to twenty-four typed child views:
 * plain, AppCompat and shape-styled buttons, image and text views, a GridLayout, a RecyclerView
 * and a TitleBar. inflate builds the tree and passes the layout root to bind. bind resolves every
 * id in a fixed order, stops at the first one missing, and only builds the object through the
 * private constructor once all are found. Every field is final and non-null once construction
 * succeeds, so a binding always holds the complete set of views.
 */
package com.solneto.mapmark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solneto.mapmark.R;
import com.solneto.xbqcomponent.shapeview.view.ShapeButton;
import com.solneto.xbqcomponent.shapeview.view.ShapeImageView;
import com.solneto.xbqcomponent.shapeview.view.ShapeTextView;
import com.solneto.xbqcomponent.titlebar.TitleBar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arrow1 is first in bind's lookup order: if it is absent, no other view is searched and the
   * error names id/arrow1.
   */
  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatButton btnAllMap;

  @NonNull
  public final AppCompatButton btnBaidu;

  @NonNull
  public final AppCompatButton btnGaode;

  /**
   * This field is typed as the platform Button, so unlike the AppCompatButton fields around it,
   * only Button methods are reachable without a cast.
   */
  @NonNull
  public final Button btnMoreExample;

  @NonNull
  public final Button btnMoreSales;

  /**
   * btnRequestMark and btnRequestMark2 are separate views with separate ids, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final ShapeButton btnRequestMark;

  @NonNull
  public final ShapeButton btnRequestMark2;

  @NonNull
  public final AppCompatButton btnSogou;

  @NonNull
  public final AppCompatButton btnTencent;

  @NonNull
  public final AppCompatButton btnWeixin;

  @NonNull
  public final ShapeImageView exampleImage1;

  @NonNull
  public final ShapeImageView exampleImage2;

  @NonNull
  public final ShapeImageView exampleImage3;

  /**
   * bind looks up this GridLayout by example_layout independently of exampleImage1 to
   * exampleImage3, so nothing here requires those images to sit inside this grid.
   */
  @NonNull
  public final GridLayout exampleLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView recycleSaleMethod;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeTextView shapeTextView3;

  @NonNull
  public final ShapeTextView shapeTextView4;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is a non-null view found under the root. The parameter order must match the
   * argument list in bind exactly: many parameters share a type, and a swapped pair would still
   * compile but wire the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow1, @NonNull AppCompatButton btnAllMap,
      @NonNull AppCompatButton btnBaidu, @NonNull AppCompatButton btnGaode,
      @NonNull Button btnMoreExample, @NonNull Button btnMoreSales,
      @NonNull ShapeButton btnRequestMark, @NonNull ShapeButton btnRequestMark2,
      @NonNull AppCompatButton btnSogou, @NonNull AppCompatButton btnTencent,
      @NonNull AppCompatButton btnWeixin, @NonNull ShapeImageView exampleImage1,
      @NonNull ShapeImageView exampleImage2, @NonNull ShapeImageView exampleImage3,
      @NonNull GridLayout exampleLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull RecyclerView recycleSaleMethod, @NonNull ShapeTextView shapeTextView,
      @NonNull ShapeTextView shapeTextView2, @NonNull ShapeTextView shapeTextView3,
      @NonNull ShapeTextView shapeTextView4, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.btnAllMap = btnAllMap;
    this.btnBaidu = btnBaidu;
    this.btnGaode = btnGaode;
    this.btnMoreExample = btnMoreExample;
    this.btnMoreSales = btnMoreSales;
    this.btnRequestMark = btnRequestMark;
    this.btnRequestMark2 = btnRequestMark2;
    this.btnSogou = btnSogou;
    this.btnTencent = btnTencent;
    this.btnWeixin = btnWeixin;
    this.exampleImage1 = exampleImage1;
    this.exampleImage2 = exampleImage2;
    this.exampleImage3 = exampleImage3;
    this.exampleLayout = exampleLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.recycleSaleMethod = recycleSaleMethod;
    this.shapeTextView = shapeTextView;
    this.shapeTextView2 = shapeTextView2;
    this.shapeTextView3 = shapeTextView3;
    this.shapeTextView4 = shapeTextView4;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its XML layout attributes produce no layout params
    // until the caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the ConstraintLayout root that bind
    // casts; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws for a missing view, a root attached
    // here stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // after the block, with id still set to that lookup's resource id.
    missingId: {
      id = R.id.arrow1;
      // The result is cast to the type of the variable it is assigned to. A view of another class
      // with this id therefore throws ClassCastException here instead of taking the null branch.
      AppCompatImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.btnAllMap;
      AppCompatButton btnAllMap = ViewBindings.findChildViewById(rootView, id);
      if (btnAllMap == null) {
        break missingId;
      }

      id = R.id.btnBaidu;
      AppCompatButton btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btnGaode;
      AppCompatButton btnGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnGaode == null) {
        break missingId;
      }

      id = R.id.btnMoreExample;
      Button btnMoreExample = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreExample == null) {
        break missingId;
      }

      id = R.id.btnMoreSales;
      Button btnMoreSales = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSales == null) {
        break missingId;
      }

      id = R.id.btnRequestMark;
      ShapeButton btnRequestMark = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestMark == null) {
        break missingId;
      }

      id = R.id.btnRequestMark2;
      ShapeButton btnRequestMark2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestMark2 == null) {
        break missingId;
      }

      id = R.id.btnSogou;
      AppCompatButton btnSogou = ViewBindings.findChildViewById(rootView, id);
      if (btnSogou == null) {
        break missingId;
      }

      id = R.id.btnTencent;
      AppCompatButton btnTencent = ViewBindings.findChildViewById(rootView, id);
      if (btnTencent == null) {
        break missingId;
      }

      id = R.id.btnWeixin;
      AppCompatButton btnWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnWeixin == null) {
        break missingId;
      }

      // Layout ids use underscores, like example_image1, while the local and field names use camel
      // case. Renaming an id in the layout has to be matched by the R.id reference here.
      id = R.id.example_image1;
      ShapeImageView exampleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleImage1 == null) {
        break missingId;
      }

      id = R.id.example_image2;
      ShapeImageView exampleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleImage2 == null) {
        break missingId;
      }

      id = R.id.example_image3;
      ShapeImageView exampleImage3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleImage3 == null) {
        break missingId;
      }

      id = R.id.example_layout;
      GridLayout exampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (exampleLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Example: if every view from arrow1 through imageView3 is found but recycle_sale_method is
      // not, the break leaves id equal to R.id.recycle_sale_method. The message reports that name
      // even if later views such as titlebar are also missing.
      id = R.id.recycle_sale_method;
      RecyclerView recycleSaleMethod = ViewBindings.findChildViewById(rootView, id);
      if (recycleSaleMethod == null) {
        break missingId;
      }

      id = R.id.shapeTextView;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.shapeTextView2;
      ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      id = R.id.shapeTextView3;
      ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView3 == null) {
        break missingId;
      }

      id = R.id.shapeTextView4;
      ShapeTextView shapeTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView4 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all twenty-four lookups succeed, so a root of
      // another type throws ClassCastException only when no view is missing.
      return new FragmentHomeBinding((ConstraintLayout) rootView, arrow1, btnAllMap, btnBaidu,
          btnGaode, btnMoreExample, btnMoreSales, btnRequestMark, btnRequestMark2, btnSogou,
          btnTencent, btnWeixin, exampleImage1, exampleImage2, exampleImage3, exampleLayout,
          imageView, imageView2, imageView3, recycleSaleMethod, shapeTextView, shapeTextView2,
          shapeTextView3, shapeTextView4, titlebar);
    }
    // getResourceName gives the id's full package:type/entry name, so the message ends in id/ plus
    // the layout id, for example id/btnWeixin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
