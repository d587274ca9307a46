/*
 * Binds the include_confirm_basket layout to typed references for a button, an expansion layout,
 * two vector image views, five linear layouts and six money text views. Inflation always ends in
 * bind. bind looks up each child by id in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that names it. llConfirmCart is not looked up, because it is the
 * layout root itself, so llConfirmCart and rootView are always the same object.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.expansionpanel.ExpansionLayout;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class IncludeConfirmBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DenizButton dBtnAddToBasket;

  @NonNull
  public final ExpansionLayout expansionPaymentDetails;

  @NonNull
  public final VectorImageView imViewRemoveGiftVoucher;

  @NonNull
  public final VectorImageView ivExpansion;

  /**
   * This is the same view as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final LinearLayout llConfirmCart;

  /**
   * Together with llGiftVoucherDiscount, llPaymentAtDoor and llShipping, these are descendants of
   * the root that bind found by id; each one has a matching MoneyTextView field below.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGiftVoucherDiscount;

  @NonNull
  public final LinearLayout llPaymentAtDoor;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final MoneyTextView mTxtDiscount;

  @NonNull
  public final MoneyTextView mTxtGiftVoucherDiscount;

  @NonNull
  public final MoneyTextView mTxtPaymentAtDoor;

  /**
   * mTxtPriceTotal and mTxtSubTotal have no matching LinearLayout field.
   */
  @NonNull
  public final MoneyTextView mTxtPriceTotal;

  @NonNull
  public final MoneyTextView mTxtShipping;

  @NonNull
  public final MoneyTextView mTxtSubTotal;

  /**
   * Private, so each of the sixteen arguments has already passed bind's null check or is the root
   * itself.
   */
  private IncludeConfirmBasketBinding(@NonNull LinearLayout rootView,
      @NonNull DenizButton dBtnAddToBasket, @NonNull ExpansionLayout expansionPaymentDetails,
      @NonNull VectorImageView imViewRemoveGiftVoucher, @NonNull VectorImageView ivExpansion,
      @NonNull LinearLayout llConfirmCart, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llGiftVoucherDiscount, @NonNull LinearLayout llPaymentAtDoor,
      @NonNull LinearLayout llShipping, @NonNull MoneyTextView mTxtDiscount,
      @NonNull MoneyTextView mTxtGiftVoucherDiscount, @NonNull MoneyTextView mTxtPaymentAtDoor,
      @NonNull MoneyTextView mTxtPriceTotal, @NonNull MoneyTextView mTxtShipping,
      @NonNull MoneyTextView mTxtSubTotal) {
    this.rootView = rootView;
    this.dBtnAddToBasket = dBtnAddToBasket;
    this.expansionPaymentDetails = expansionPaymentDetails;
    this.imViewRemoveGiftVoucher = imViewRemoveGiftVoucher;
    this.ivExpansion = ivExpansion;
    this.llConfirmCart = llConfirmCart;
    this.llDiscount = llDiscount;
    this.llGiftVoucherDiscount = llGiftVoucherDiscount;
    this.llPaymentAtDoor = llPaymentAtDoor;
    this.llShipping = llShipping;
    this.mTxtDiscount = mTxtDiscount;
    this.mTxtGiftVoucherDiscount = mTxtGiftVoucherDiscount;
    this.mTxtPaymentAtDoor = mTxtPaymentAtDoor;
    this.mTxtPriceTotal = mTxtPriceTotal;
    this.mTxtShipping = mTxtShipping;
    this.mTxtSubTotal = mTxtSubTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConfirmBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConfirmBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind requires, instead of the
    // parent.
    View root = inflater.inflate(R.layout.include_confirm_basket, parent, false);
    // A null parent with attachToParent true throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConfirmBasketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if both llDiscount and
      // mTxtShipping are missing, only llDiscount is reported.
      id = R.id.dBtnAddToBasket;
      DenizButton dBtnAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (dBtnAddToBasket == null) {
        break missingId;
      }

      id = R.id.expansionPaymentDetails;
      ExpansionLayout expansionPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (expansionPaymentDetails == null) {
        break missingId;
      }

      id = R.id.imViewRemoveGiftVoucher;
      VectorImageView imViewRemoveGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imViewRemoveGiftVoucher == null) {
        break missingId;
      }

      id = R.id.ivExpansion;
      VectorImageView ivExpansion = ViewBindings.findChildViewById(rootView, id);
      if (ivExpansion == null) {
        break missingId;
      }

      // There is no lookup or null check here, because this is the root itself; a root that is not
      // a LinearLayout throws ClassCastException at this point, after the first four lookups have
      // succeeded.
      LinearLayout llConfirmCart = (LinearLayout) rootView;

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llGiftVoucherDiscount;
      LinearLayout llGiftVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llGiftVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.llPaymentAtDoor;
      LinearLayout llPaymentAtDoor = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAtDoor == null) {
        break missingId;
      }

      id = R.id.llShipping;
      LinearLayout llShipping = ViewBindings.findChildViewById(rootView, id);
      if (llShipping == null) {
        break missingId;
      }

      id = R.id.mTxtDiscount;
      MoneyTextView mTxtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtDiscount == null) {
        break missingId;
      }

      id = R.id.mTxtGiftVoucherDiscount;
      MoneyTextView mTxtGiftVoucherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtGiftVoucherDiscount == null) {
        break missingId;
      }

      id = R.id.mTxtPaymentAtDoor;
      MoneyTextView mTxtPaymentAtDoor = ViewBindings.findChildViewById(rootView, id);
      if (mTxtPaymentAtDoor == null) {
        break missingId;
      }

      id = R.id.mTxtPriceTotal;
      MoneyTextView mTxtPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTxtPriceTotal == null) {
        break missingId;
      }

      id = R.id.mTxtShipping;
      MoneyTextView mTxtShipping = ViewBindings.findChildViewById(rootView, id);
      if (mTxtShipping == null) {
        break missingId;
      }

      id = R.id.mTxtSubTotal;
      MoneyTextView mTxtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTxtSubTotal == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llConfirmCart.
      return new IncludeConfirmBasketBinding((LinearLayout) rootView, dBtnAddToBasket,
          expansionPaymentDetails, imViewRemoveGiftVoucher, ivExpansion, llConfirmCart, llDiscount,
          llGiftVoucherDiscount, llPaymentAtDoor, llShipping, mTxtDiscount, mTxtGiftVoucherDiscount,
          mTxtPaymentAtDoor, mTxtPriceTotal, mTxtShipping, mTxtSubTotal);
    }
    // id holds the last id tried, which is the one that was not found, for example
    // R.id.mTxtSubTotal if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
