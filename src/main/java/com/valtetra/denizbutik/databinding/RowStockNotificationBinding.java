/*
 * Binds the row_stock_notification layout to thirteen typed views under a LinearLayout root. The
 * views include a SwipeRevealLayout, an llDelete container, several nested LinearLayouts, price
 * fields and text fields. inflate builds the tree and calls bind, which resolves every child by id
 * in a fixed order. bind returns the holder only when all thirteen are found. Otherwise it throws
 * NullPointerException naming the first missing id, so layout and binding must keep the same set
 * of ids.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.valtetra.denizbutik.ui.widgets.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowStockNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MoneyTextView mTxtOldPrice;

  @NonNull
  public final MoneyTextView mTxtPrice;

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
   * The constructor is private and does no checks of its own; it trusts bind to have already
   * confirmed that each of the thirteen views exists.
   */
  private RowStockNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imView, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llTop, @NonNull MoneyTextView mTxtOldPrice,
      @NonNull MoneyTextView mTxtPrice, @NonNull SwipeRevealLayout swipeRl,
      @NonNull TextView txtColor, @NonNull TextView txtName, @NonNull TextView txtProductCode,
      @NonNull TextView txtStockCode) {
    this.rootView = rootView;
    this.imView = imView;
    this.llDelete = llDelete;
    this.llMain = llMain;
    this.llSecond = llSecond;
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
  public static RowStockNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStockNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With the one-argument inflate, parent is null and
    // attachToParent is false, so no add is attempted.
    View root = inflater.inflate(R.layout.row_stock_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStockNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The single labelled block gives all thirteen checks one failure path. Because id is updated
    // before each search, a break leaves it on the first absent view. For example, if swipeRl is
    // missing, the eight lookups before it have succeeded and the five after it are skipped.
    missingId: {
      id = R.id.imView;
      RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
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

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new RowStockNotificationBinding((LinearLayout) rootView, imView, llDelete, llMain,
          llSecond, llThird, llTop, mTxtOldPrice, mTxtPrice, swipeRl, txtColor, txtName,
          txtProductCode, txtStockCode);
    }
    // The resource name makes the message readable, in the form package:id/entry, for the id that
    // ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
