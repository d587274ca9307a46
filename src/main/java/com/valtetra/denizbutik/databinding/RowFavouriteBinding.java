/*
 * Binds the row_favourite layout: a LinearLayout root holding a SwipeRevealLayout, nested
 * LinearLayout sections, an image, price and text views, a size combo and an add-to-basket button.
 * inflate builds the tree and hands the root to bind. bind resolves all eighteen children by id in
 * a fixed order and only then builds the holder. The first child not found ends binding with an
 * exception that names its resource, so every field of a returned binding is non-null.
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
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.valtetra.denizbutik.ui.widgets.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowFavouriteBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot. It is the only field not found by id; it is taken from
   * the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOldPrice;

  @NonNull
  public final DenizCombo comboSize;

  @NonNull
  public final DenizButton dBtnAddToBasket;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llSimilarProducts;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MoneyTextView mTxtOldPrice;

  @NonNull
  public final MoneyTextView mTxtPrice;

  /**
   * Found by id like the other children; it is not the root itself, which is the LinearLayout
   * stored in rootView.
   */
  @NonNull
  public final SwipeRevealLayout swipeRl;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductCode;

  @NonNull
  public final TextView txtStockCode;

  /**
   * Private, so instances only come from bind, which ensures every argument was found.
   */
  private RowFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOldPrice, @NonNull DenizCombo comboSize,
      @NonNull DenizButton dBtnAddToBasket, @NonNull RoundedImageView imView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDelete, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llSimilarProducts,
      @NonNull LinearLayout llThird, @NonNull LinearLayout llTop,
      @NonNull MoneyTextView mTxtOldPrice, @NonNull MoneyTextView mTxtPrice,
      @NonNull SwipeRevealLayout swipeRl, @NonNull TextView txtColor, @NonNull TextView txtName,
      @NonNull TextView txtProductCode, @NonNull TextView txtStockCode) {
    this.rootView = rootView;
    this.clOldPrice = clOldPrice;
    this.comboSize = comboSize;
    this.dBtnAddToBasket = dBtnAddToBasket;
    this.imView = imView;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llMain = llMain;
    this.llSecond = llSecond;
    this.llSimilarProducts = llSimilarProducts;
    this.llThird = llThird;
    this.llTop = llTop;
    this.mTxtOldPrice = mTxtOldPrice;
    this.mTxtPrice = mTxtPrice;
    this.swipeRl = swipeRl;
    this.txtColor = txtColor;
    this.txtName = txtName;
    this.txtProductCode = txtProductCode;
    this.txtStockCode = txtStockCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets default layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for it. Attaching is left
    // to the step below so it can be skipped.
    View root = inflater.inflate(R.layout.row_favourite, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every lookup sets id first and then breaks on null, so after the block id
    // names the first child missing in this order. For example, if clOldPrice exists but comboSize
    // does not, id is R.id.comboSize.
    missingId: {
      id = R.id.clOldPrice;
      // findChildViewById takes its target type from the variable. A child with the right id but
      // another view class therefore fails with ClassCastException rather than giving null.
      ConstraintLayout clOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOldPrice == null) {
        break missingId;
      }

      id = R.id.comboSize;
      DenizCombo comboSize = ViewBindings.findChildViewById(rootView, id);
      if (comboSize == null) {
        break missingId;
      }

      id = R.id.dBtnAddToBasket;
      DenizButton dBtnAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (dBtnAddToBasket == null) {
        break missingId;
      }

      id = R.id.imView;
      RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llSimilarProducts;
      LinearLayout llSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarProducts == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      // swipeRl is checked after the price views and before the text views. Reordering these steps
      // only changes which id is reported when several are missing.
      id = R.id.swipeRl;
      SwipeRevealLayout swipeRl = ViewBindings.findChildViewById(rootView, id);
      if (swipeRl == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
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

      id = R.id.txtStockCode;
      TextView txtStockCode = ViewBindings.findChildViewById(rootView, id);
      if (txtStockCode == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new RowFavouriteBinding((LinearLayout) rootView, clOldPrice, comboSize, dBtnAddToBasket,
          imView, llBottom, llDelete, llMain, llSecond, llSimilarProducts, llThird, llTop,
          mTxtOldPrice, mTxtPrice, swipeRl, txtColor, txtName, txtProductCode, txtStockCode);
    }
    // Reached only by a break, so id holds a valid resource id whose full package:type/entry name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
