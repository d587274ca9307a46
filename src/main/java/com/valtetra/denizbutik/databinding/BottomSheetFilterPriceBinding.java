/*
 * Holds typed references for the bottom_sheet_filter_price layout: a ConstraintLayout root, an
 * apply button, a LinearLayout with id root, and a RecyclerView. Both inflate overloads finish in
 * bind, which finds the three children by id in order. bind returns a binding only when all three
 * exist; otherwise it throws and names the missing id.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.DenizButton;

public final class BottomSheetFilterPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DenizButton dBtnApplyFilter;

  /**
   * This LinearLayout is found by R.id.root inside the layout; it is not the ConstraintLayout kept
   * in rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvSize;

  private BottomSheetFilterPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull DenizButton dBtnApplyFilter, @NonNull LinearLayout root,
      @NonNull RecyclerView rvSize) {
    this.rootView = rootView;
    this.dBtnApplyFilter = dBtnApplyFilter;
    this.root = root;
    this.rvSize = rvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout parameters even though attaching is done
    // separately. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order. If dBtnApplyFilter and rvSize are both missing, id still equals
      // R.id.dBtnApplyFilter when the block is left, so only that one is reported.
      id = R.id.dBtnApplyFilter;
      DenizButton dBtnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (dBtnApplyFilter == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvSize;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the given root is not a ConstraintLayout.
      return new BottomSheetFilterPriceBinding((ConstraintLayout) rootView, dBtnApplyFilter, root,
          rvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
