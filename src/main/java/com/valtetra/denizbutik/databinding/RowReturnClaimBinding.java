/*
 * Binds the row_return_claim layout to typed fields. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up six required child views by id
 * and stores them, with the CardView root, in final fields. Callers then read those fields instead
 * of searching the tree again. If any child is absent, bind stops at the first one it misses and
 * throws, so a layout edit that drops or renames one of these ids fails on the first bind.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class RowReturnClaimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final VectorImageView ivArrow;

  @NonNull
  public final MoneyTextView mTxtAmount;

  @NonNull
  public final TextView txtAddedDate;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtWaitingQuantity;

  private RowReturnClaimBinding(@NonNull CardView rootView, @NonNull VectorImageView ivArrow,
      @NonNull MoneyTextView mTxtAmount, @NonNull TextView txtAddedDate,
      @NonNull TextView txtOrderNo, @NonNull TextView txtPaymentType,
      @NonNull TextView txtWaitingQuantity) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.mTxtAmount = mTxtAmount;
    this.txtAddedDate = txtAddedDate;
    this.txtOrderNo = txtOrderNo;
    this.txtPaymentType = txtPaymentType;
    this.txtWaitingQuantity = txtWaitingQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params that suit
    // the parent without adding the view to it. The add happens below only when requested, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_return_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnClaimBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id naming the
    // first view not found. For example, if txtAddedDate is absent, the checks stop there and
    // txtOrderNo is never searched.
    missingId: {
      id = R.id.ivArrow;
      VectorImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mTxtAmount;
      MoneyTextView mTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtAmount == null) {
        break missingId;
      }

      id = R.id.txtAddedDate;
      TextView txtAddedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAddedDate == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtWaitingQuantity;
      TextView txtWaitingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtWaitingQuantity == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind on a root of any other type throws
      // ClassCastException even when all six children exist.
      return new RowReturnClaimBinding((CardView) rootView, ivArrow, mTxtAmount, txtAddedDate,
          txtOrderNo, txtPaymentType, txtWaitingQuantity);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
