/*
 * Binds the row_basket layout, whose root is a RoundRectView holding eleven named views: a
 * DenizCombo, a RoundedImageView, a VectorImageView, two LinearLayouts, two MoneyTextView prices
 * and four text views. inflate creates the row and hands it to bind. bind checks every child
 * before construction, so callers reading comboAmount, the prices or the other fields from a
 * binding never see null. A row whose layout lacks any of these ids fails at bind time with a
 * NullPointerException naming the first missing id, rather than later when a field is used.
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
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowBasketBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final DenizCombo comboAmount;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final VectorImageView imViewClose;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final MoneyTextView mTxtOldPrice;

  @NonNull
  public final MoneyTextView mTxtPrice;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductCode;

  @NonNull
  public final TextView txtSize;

  /**
   * Receives the root plus the eleven children in the same order bind finds them; only bind calls
   * it.
   */
  private RowBasketBinding(@NonNull RoundRectView rootView, @NonNull DenizCombo comboAmount,
      @NonNull RoundedImageView imView, @NonNull VectorImageView imViewClose,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird,
      @NonNull MoneyTextView mTxtOldPrice, @NonNull MoneyTextView mTxtPrice,
      @NonNull TextView txtColor, @NonNull TextView txtName, @NonNull TextView txtProductCode,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.comboAmount = comboAmount;
    this.imView = imView;
    this.imViewClose = imViewClose;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.mTxtOldPrice = mTxtOldPrice;
    this.mTxtPrice = mTxtPrice;
    this.txtColor = txtColor;
    this.txtName = txtName;
    this.txtProductCode = txtProductCode;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the RoundRectView root itself, not the
    // parent; the cast in bind below depends on that.
    View root = inflater.inflate(R.layout.row_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in a fixed order from comboAmount to txtSize. Each sets id before
    // searching, so the first failure exits with id naming that view. For instance, if only
    // mTxtPrice is absent, the six lookups before it succeed, the four after it never run, and the
    // message names mTxtPrice.
    missingId: {
      id = R.id.comboAmount;
      DenizCombo comboAmount = ViewBindings.findChildViewById(rootView, id);
      if (comboAmount == null) {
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

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; a root of any type other than RoundRectView
      // fails this cast with ClassCastException.
      return new RowBasketBinding((RoundRectView) rootView, comboAmount, imView, imViewClose,
          llSecond, llThird, mTxtOldPrice, mTxtPrice, txtColor, txtName, txtProductCode, txtSize);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
