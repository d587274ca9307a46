/*
 * Binds the row_similar_product layout to eight typed views. Seven are children found by id, and
 * llMain is the LinearLayout root itself. inflate builds the tree and calls bind, which checks the
 * children in order and throws on the first one missing. The resulting holder has fields for old
 * and current prices, a favourite button, an image and text fields.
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
import com.valtetra.denizbutik.ui.widgets.DenizFabSmall;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowSimilarProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOldPrice;

  @NonNull
  public final DenizFabSmall dFabAddToFavourite;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MoneyTextView mTxtOldPrice;

  @NonNull
  public final MoneyTextView mTxtPrice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductCode;

  private RowSimilarProductBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOldPrice, @NonNull DenizFabSmall dFabAddToFavourite,
      @NonNull RoundedImageView imView, @NonNull LinearLayout llMain,
      @NonNull MoneyTextView mTxtOldPrice, @NonNull MoneyTextView mTxtPrice,
      @NonNull TextView txtName, @NonNull TextView txtProductCode) {
    this.rootView = rootView;
    this.clOldPrice = clOldPrice;
    this.dFabAddToFavourite = dFabAddToFavourite;
    this.imView = imView;
    this.llMain = llMain;
    this.mTxtOldPrice = mTxtOldPrice;
    this.mTxtPrice = mTxtPrice;
    this.txtName = txtName;
    this.txtProductCode = txtProductCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSimilarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSimilarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with the parent only for layout params. It is attached afterwards
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_similar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSimilarProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each lookup assigns id first, so a break carries the missing view's id to the throw below.
    // For example, if mTxtPrice is missing, the message names mTxtPrice, because clOldPrice,
    // dFabAddToFavourite, imView and mTxtOldPrice were already found.
    missingId: {
      id = R.id.clOldPrice;
      ConstraintLayout clOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOldPrice == null) {
        break missingId;
      }

      id = R.id.dFabAddToFavourite;
      DenizFabSmall dFabAddToFavourite = ViewBindings.findChildViewById(rootView, id);
      if (dFabAddToFavourite == null) {
        break missingId;
      }

      id = R.id.imView;
      RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      // llMain is the root view itself, so it is taken by cast and not looked up. No id is set
      // here, and this step can never break out of the block.
      LinearLayout llMain = (LinearLayout) rootView;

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

      // rootView is passed twice, once as the private root and once as llMain, so both fields
      // refer to the same LinearLayout.
      return new RowSimilarProductBinding((LinearLayout) rootView, clOldPrice, dFabAddToFavourite,
          imView, llMain, mTxtOldPrice, mTxtPrice, txtName, txtProductCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
