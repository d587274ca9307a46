/*
 * Binds the row_return_claim_add_product layout, a RoundRectView root containing a CheckBox, two
 * DenizCombo views, a RoundedImageView, two MoneyTextView views and several nested layouts. Both
 * inflate overloads create the tree and pass the root to bind. bind resolves thirteen children by
 * id in a fixed order and constructs the binding only when all are present. The first missing id
 * ends the lookups and is reported by resource name in a NullPointerException, so a binding never
 * holds a null view.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowReturnClaimAddProductBinding implements ViewBinding {
  /**
   * The root is a RoundRectView, distinct from every bound child. bind casts to this type, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final CheckBox cBoxSelected;

  @NonNull
  public final ConstraintLayout clOldPrice;

  @NonNull
  public final DenizCombo comboReturnReason;

  @NonNull
  public final DenizCombo comboReturnType;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Unlike llMain in RowProductBinding, this field is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MoneyTextView mTxtOldPrice;

  @NonNull
  public final MoneyTextView mTxtPrice;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so the only path to an instance is bind, after each view has passed its null check.
   */
  private RowReturnClaimAddProductBinding(@NonNull RoundRectView rootView,
      @NonNull CheckBox cBoxSelected, @NonNull ConstraintLayout clOldPrice,
      @NonNull DenizCombo comboReturnReason, @NonNull DenizCombo comboReturnType,
      @NonNull RoundedImageView imView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llThird, @NonNull LinearLayout llTop,
      @NonNull MoneyTextView mTxtOldPrice, @NonNull MoneyTextView mTxtPrice,
      @NonNull TextView txtAmount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cBoxSelected = cBoxSelected;
    this.clOldPrice = clOldPrice;
    this.comboReturnReason = comboReturnReason;
    this.comboReturnType = comboReturnType;
    this.imView = imView;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.llThird = llThird;
    this.llTop = llTop;
    this.mTxtOldPrice = mTxtOldPrice;
    this.mTxtPrice = mTxtPrice;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnClaimAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created detached and callers add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnClaimAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params, while attaching stays under the
    // control of attachToParent below.
    View root = inflater.inflate(R.layout.row_return_claim_add_product, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnClaimAddProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early break, it identifies the view that could
    // not be found.
    int id;
    // For example, if comboReturnType is absent, the lookups of cBoxSelected, clOldPrice and
    // comboReturnReason succeed, the break skips the return, and the exception names
    // R.id.comboReturnType; later ids are never checked.
    missingId: {
      id = R.id.cBoxSelected;
      CheckBox cBoxSelected = ViewBindings.findChildViewById(rootView, id);
      if (cBoxSelected == null) {
        break missingId;
      }

      id = R.id.clOldPrice;
      ConstraintLayout clOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOldPrice == null) {
        break missingId;
      }

      id = R.id.comboReturnReason;
      DenizCombo comboReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (comboReturnReason == null) {
        break missingId;
      }

      id = R.id.comboReturnType;
      DenizCombo comboReturnType = ViewBindings.findChildViewById(rootView, id);
      if (comboReturnType == null) {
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

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded at this point, so every constructor argument is
      // non-null.
      return new RowReturnClaimAddProductBinding((RoundRectView) rootView, cBoxSelected,
          clOldPrice, comboReturnReason, comboReturnType, imView, llBottom, llMain, llThird, llTop,
          mTxtOldPrice, mTxtPrice, txtAmount, txtName);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
