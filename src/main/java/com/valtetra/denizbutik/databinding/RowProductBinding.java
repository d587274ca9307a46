/*
 * Binds the views of the row_product layout into one object, so callers reach each child through a
 * typed field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up every required child by id in a fixed order and builds the
 * instance only when all are found. The first id that cannot be found stops the lookups and is
 * reported by name in a NullPointerException. All fields are final and set once in the private
 * constructor, so an instance exists only with every view present.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowProductBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOldPrice;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final VectorImageView imViewCart;

  @NonNull
  public final VectorImageView imViewCartFill;

  @NonNull
  public final VectorImageView imViewFavourite;

  @NonNull
  public final VectorImageView imViewFavouriteFill;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final MoneyTextView mTxtBasketPrice;

  @NonNull
  public final MoneyTextView mTxtOldPrice;

  @NonNull
  public final MoneyTextView mTxtPrice;

  @NonNull
  public final RoundRectView rrvCartDiscount;

  @NonNull
  public final TextView tvSpecialField1;

  @NonNull
  public final TextView tvSpecialField2;

  @NonNull
  public final TextView tvSpecialField3;

  @NonNull
  public final TextView tvSpecialField4;

  @NonNull
  public final TextView tvSpecialField5;

  @NonNull
  public final TextView txtBasketDiscount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductCode;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RowProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOldPrice, @NonNull RoundedImageView imView,
      @NonNull VectorImageView imViewCart, @NonNull VectorImageView imViewCartFill,
      @NonNull VectorImageView imViewFavourite, @NonNull VectorImageView imViewFavouriteFill,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout llMain,
      @NonNull MoneyTextView mTxtBasketPrice, @NonNull MoneyTextView mTxtOldPrice,
      @NonNull MoneyTextView mTxtPrice, @NonNull RoundRectView rrvCartDiscount,
      @NonNull TextView tvSpecialField1, @NonNull TextView tvSpecialField2,
      @NonNull TextView tvSpecialField3, @NonNull TextView tvSpecialField4,
      @NonNull TextView tvSpecialField5, @NonNull TextView txtBasketDiscount,
      @NonNull TextView txtName, @NonNull TextView txtProductCode) {
    this.rootView = rootView;
    this.clOldPrice = clOldPrice;
    this.imView = imView;
    this.imViewCart = imViewCart;
    this.imViewCartFill = imViewCartFill;
    this.imViewFavourite = imViewFavourite;
    this.imViewFavouriteFill = imViewFavouriteFill;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.mTxtBasketPrice = mTxtBasketPrice;
    this.mTxtOldPrice = mTxtOldPrice;
    this.mTxtPrice = mTxtPrice;
    this.rrvCartDiscount = rrvCartDiscount;
    this.tvSpecialField1 = tvSpecialField1;
    this.tvSpecialField2 = tvSpecialField2;
    this.tvSpecialField3 = tvSpecialField3;
    this.tvSpecialField4 = tvSpecialField4;
    this.tvSpecialField5 = tvSpecialField5;
    this.txtBasketDiscount = txtBasketDiscount;
    this.txtName = txtName;
    this.txtProductCode = txtProductCode;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the covariant return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment
    // stays false here and is done below by addView when requested.
    View root = inflater.inflate(R.layout.row_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when the block is left early, it still names the
    // view that was missing, which the code after the block reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. For example, if imViewCart is absent, the lookups of clOldPrice and imView
    // succeed, id is left as R.id.imViewCart, and the message names that resource.
    missingId: {
      id = R.id.clOldPrice;
      ConstraintLayout clOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOldPrice == null) {
        break missingId;
      }

      id = R.id.imView;
      RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.imViewCart;
      VectorImageView imViewCart = ViewBindings.findChildViewById(rootView, id);
      if (imViewCart == null) {
        break missingId;
      }

      id = R.id.imViewCartFill;
      VectorImageView imViewCartFill = ViewBindings.findChildViewById(rootView, id);
      if (imViewCartFill == null) {
        break missingId;
      }

      id = R.id.imViewFavourite;
      VectorImageView imViewFavourite = ViewBindings.findChildViewById(rootView, id);
      if (imViewFavourite == null) {
        break missingId;
      }

      id = R.id.imViewFavouriteFill;
      VectorImageView imViewFavouriteFill = ViewBindings.findChildViewById(rootView, id);
      if (imViewFavouriteFill == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root itself fills this role, so unlike every other child it has no id lookup and no
      // null check.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.mTxtBasketPrice;
      MoneyTextView mTxtBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTxtBasketPrice == null) {
        break missingId;
      }

      id = R.id.mTxtOldPrice;
      MoneyTextView mTxtOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTxtOldPrice == null) {
        break missingId;
      }

      id = R.id.mTxtPrice;
      MoneyTextView mTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTxtPrice == null) {
        break missingId;
      }

      id = R.id.rrvCartDiscount;
      RoundRectView rrvCartDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rrvCartDiscount == null) {
        break missingId;
      }

      id = R.id.tvSpecialField1;
      TextView tvSpecialField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField1 == null) {
        break missingId;
      }

      id = R.id.tvSpecialField2;
      TextView tvSpecialField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField2 == null) {
        break missingId;
      }

      id = R.id.tvSpecialField3;
      TextView tvSpecialField3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField3 == null) {
        break missingId;
      }

      id = R.id.tvSpecialField4;
      TextView tvSpecialField4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField4 == null) {
        break missingId;
      }

      id = R.id.tvSpecialField5;
      TextView tvSpecialField5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField5 == null) {
        break missingId;
      }

      id = R.id.txtBasketDiscount;
      TextView txtBasketDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtBasketDiscount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtProductCode;
      TextView txtProductCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCode == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root is cast again here and is
      // stored both as rootView and, through llMain, as the same object.
      return new RowProductBinding((ConstraintLayout) rootView, clOldPrice, imView, imViewCart,
          imViewCartFill, imViewFavourite, imViewFavouriteFill, llBottom, llMain, mTxtBasketPrice,
          mTxtOldPrice, mTxtPrice, rrvCartDiscount, tvSpecialField1, tvSpecialField2,
          tvSpecialField3, tvSpecialField4, tvSpecialField5, txtBasketDiscount, txtName,
          txtProductCode);
    }
    // The local String can share the label's name because Java keeps statement labels apart from
    // variables. getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name rather than returning a binding that would hold null in a
    // field marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
