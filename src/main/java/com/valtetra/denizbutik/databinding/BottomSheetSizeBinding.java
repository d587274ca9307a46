/*
 * Holds typed references to the views of the bottom_sheet_size layout, so callers can reach the
 * size button, the size list, the price texts and the product labels without repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each of the
 * twelve child views by id and constructs the binding only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first absent id in lookup order.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BottomSheetSizeBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the LinearLayout it was cast to. getRoot returns it unchanged
   * so callers can attach or show it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DenizButton btnSelectSize;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final VectorImageView imViewClose;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final MoneyTextView mTxtBasketPrice;

  @NonNull
  public final MoneyTextView mTxtOldPrice;

  @NonNull
  public final MoneyTextView mTxtPrice;

  @NonNull
  public final RoundRectView rrvCartDiscount;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final TextView txtBasketDiscount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductCode;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The final fields are each set once here.
   */
  private BottomSheetSizeBinding(@NonNull LinearLayout rootView,
      @NonNull DenizButton btnSelectSize, @NonNull RoundedImageView imView,
      @NonNull VectorImageView imViewClose, @NonNull LinearLayout llThird,
      @NonNull MoneyTextView mTxtBasketPrice, @NonNull MoneyTextView mTxtOldPrice,
      @NonNull MoneyTextView mTxtPrice, @NonNull RoundRectView rrvCartDiscount,
      @NonNull RecyclerView rvSize, @NonNull TextView txtBasketDiscount, @NonNull TextView txtName,
      @NonNull TextView txtProductCode) {
    this.rootView = rootView;
    this.btnSelectSize = btnSelectSize;
    this.imView = imView;
    this.imViewClose = imViewClose;
    this.llThird = llThird;
    this.mTxtBasketPrice = mTxtBasketPrice;
    this.mTxtOldPrice = mTxtOldPrice;
    this.mTxtPrice = mTxtPrice;
    this.rrvCartDiscount = rrvCartDiscount;
    this.rvSize = rvSize;
    this.txtBasketDiscount = txtBasketDiscount;
    this.txtName = txtName;
    this.txtProductCode = txtProductCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, because inflate with true would
    // return the parent and bind needs the new root. The parent is still passed so the root's
    // layout parameters are built for it.
    View root = inflater.inflate(R.layout.bottom_sheet_size, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSizeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below and skips the constructor,
    // while a full pass returns from inside the block.
    missingId: {
      // id is set before every lookup so that after a break it still holds the failing id. For
      // example, if rvSize is absent, id equals R.id.rvSize and the later lookups never run.
      id = R.id.btnSelectSize;
      DenizButton btnSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSize == null) {
        break missingId;
      }

      id = R.id.imView;
      RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.imViewClose;
      VectorImageView imViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imViewClose == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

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

      id = R.id.rvSize;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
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

      // The cast requires the root to be a LinearLayout. A root of another type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new BottomSheetSizeBinding((LinearLayout) rootView, btnSelectSize, imView, imViewClose,
          llThird, mTxtBasketPrice, mTxtOldPrice, mTxtPrice, rrvCartDiscount, rvSize,
          txtBasketDiscount, txtName, txtProductCode);
    }
    // Converts the numeric id into its full resource name, so the error names the view instead of
    // printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
