/*
 * Gives typed access to the views of the bottom_sheet_filter layout: a ConstraintLayout root with
 * an apply button, a close icon, colour, size, price-range and sub-product-group rows, a stock
 * switch, and clear, selected-colour and selected-size texts. inflate creates the view tree and
 * hands it to bind. bind resolves all eleven children by id, in declaration order, and stops at
 * the first one that is absent, naming it in the exception. Once construction succeeds, callers
 * read the public final fields directly, and none of them is null.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class BottomSheetFilterBinding implements ViewBinding {
  /**
   * This holds the view handed to bind; it is private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DenizButton dBtnApplyFilter;

  @NonNull
  public final VectorImageView imViewClose;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llPriceRange;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSubProductGroups;

  /**
   * This is a LinearLayout found under R.id.root inside the layout. It is a different view from
   * rootView, the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchCompat switchStock;

  @NonNull
  public final TextView txtClearFilters;

  @NonNull
  public final TextView txtSelectedColors;

  @NonNull
  public final TextView txtSelectedSizes;

  private BottomSheetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DenizButton dBtnApplyFilter, @NonNull VectorImageView imViewClose,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llPriceRange,
      @NonNull LinearLayout llSize, @NonNull LinearLayout llSubProductGroups,
      @NonNull LinearLayout root, @NonNull SwitchCompat switchStock,
      @NonNull TextView txtClearFilters, @NonNull TextView txtSelectedColors,
      @NonNull TextView txtSelectedSizes) {
    this.rootView = rootView;
    this.dBtnApplyFilter = dBtnApplyFilter;
    this.imViewClose = imViewClose;
    this.llColor = llColor;
    this.llPriceRange = llPriceRange;
    this.llSize = llSize;
    this.llSubProductGroups = llSubProductGroups;
    this.root = root;
    this.switchStock = switchStock;
    this.txtClearFilters = txtClearFilters;
    this.txtSelectedColors = txtSelectedColors;
    this.txtSelectedSizes = txtSelectedSizes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout
    // parameters from parent without adding the view yet. The local root here is the whole
    // inflated tree, not the root field.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    // If attachToParent is true and parent is null, this reaches parent.addView and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id, looks the view up and leaves the labelled block on null. The
      // constructor call at the end is reached only when all eleven views were found.
      id = R.id.dBtnApplyFilter;
      DenizButton dBtnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (dBtnApplyFilter == null) {
        break missingId;
      }

      id = R.id.imViewClose;
      VectorImageView imViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imViewClose == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llPriceRange;
      LinearLayout llPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (llPriceRange == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.llSubProductGroups;
      LinearLayout llSubProductGroups = ViewBindings.findChildViewById(rootView, id);
      if (llSubProductGroups == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.switchStock;
      SwitchCompat switchStock = ViewBindings.findChildViewById(rootView, id);
      if (switchStock == null) {
        break missingId;
      }

      id = R.id.txtClearFilters;
      TextView txtClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtClearFilters == null) {
        break missingId;
      }

      id = R.id.txtSelectedColors;
      TextView txtSelectedColors = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedColors == null) {
        break missingId;
      }

      id = R.id.txtSelectedSizes;
      TextView txtSelectedSizes = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedSizes == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, such as the root of another layout.
      return new BottomSheetFilterBinding((ConstraintLayout) rootView, dBtnApplyFilter, imViewClose,
          llColor, llPriceRange, llSize, llSubProductGroups, root, switchStock, txtClearFilters,
          txtSelectedColors, txtSelectedSizes);
    }
    // For example, if only switchStock is absent, control leaves the block with id equal to
    // R.id.switchStock. The message then ends with the full resource name whose entry part is
    // switchStock.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never half built: on failure no object is returned at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
