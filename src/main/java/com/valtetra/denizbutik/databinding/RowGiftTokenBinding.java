/*
 * Binds the views of the row_gift_token layout to typed fields, so callers can reach each widget
 * without doing their own lookups. Both inflate overloads build the view tree and then hand it to
 * bind, and a caller that already has an inflated root can call bind directly. bind looks up
 * eleven child views in a fixed order, and the first absent one stops the lookup with a
 * NullPointerException that names its resource. Every public field is final and is set once in the
 * private constructor, so a binding exists only when all eleven views were found.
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
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;

public final class RowGiftTokenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGiftVoucher;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MoneyTextView mTxtMin;

  @NonNull
  public final MoneyTextView mTxtTokenValue;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTokenCode;

  @NonNull
  public final TextView txtTokenCodeTitle;

  @NonNull
  public final TextView txtUsableNumber;

  /**
   * Private, so every instance comes from bind, which has already checked that each view passed in
   * is non-null.
   */
  private RowGiftTokenBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clGiftVoucher,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop, @NonNull MoneyTextView mTxtMin,
      @NonNull MoneyTextView mTxtTokenValue, @NonNull TextView txtExpireDate,
      @NonNull TextView txtInfo, @NonNull TextView txtStartDate, @NonNull TextView txtTokenCode,
      @NonNull TextView txtTokenCodeTitle, @NonNull TextView txtUsableNumber) {
    this.rootView = rootView;
    this.clGiftVoucher = clGiftVoucher;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.mTxtMin = mTxtMin;
    this.mTxtTokenValue = mTxtTokenValue;
    this.txtExpireDate = txtExpireDate;
    this.txtInfo = txtInfo;
    this.txtStartDate = txtStartDate;
    this.txtTokenCode = txtTokenCode;
    this.txtTokenCodeTitle = txtTokenCodeTitle;
    this.txtUsableNumber = txtUsableNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row root gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static RowGiftTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGiftTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater create layout params suited
    // to the parent, yet the method still returns the row root rather than the parent; the addView
    // below attaches the row only when asked.
    View root = inflater.inflate(R.layout.row_gift_token, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of row_gift_token itself, since it is cast to LinearLayout once
   * every child lookup has succeeded.
   */
  @NonNull
  public static RowGiftTokenBinding bind(@NonNull View rootView) {
    // Leaving the block by break means id names the first missing view.
    int id;
    missingId: {
      id = R.id.clGiftVoucher;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, and returns null when no view has the id or when rootView is not a ViewGroup.
      ConstraintLayout clGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clGiftVoucher == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mTxtMin;
      MoneyTextView mTxtMin = ViewBindings.findChildViewById(rootView, id);
      if (mTxtMin == null) {
        break missingId;
      }

      id = R.id.mTxtTokenValue;
      MoneyTextView mTxtTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTokenValue == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTokenCode;
      TextView txtTokenCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenCode == null) {
        break missingId;
      }

      id = R.id.txtTokenCodeTitle;
      TextView txtTokenCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenCodeTitle == null) {
        break missingId;
      }

      id = R.id.txtUsableNumber;
      TextView txtUsableNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUsableNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // eleven children were found.
      return new RowGiftTokenBinding((LinearLayout) rootView, clGiftVoucher, llBottom, llTop,
          mTxtMin, mTxtTokenValue, txtExpireDate, txtInfo, txtStartDate, txtTokenCode,
          txtTokenCodeTitle, txtUsableNumber);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry; for
    // example, if txtInfo is the first absent view, the message ends in id/txtInfo, even if later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
