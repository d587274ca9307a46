/*
 * Binds the bottom_sheet_filter_selection layout: a ConstraintLayout root with a select button, a
 * close icon, an inner LinearLayout, a filter RecyclerView, clear and title texts, and an included
 * search view. inflate creates the tree and defers to bind. bind checks seven ids in order; the
 * last is fetched as a plain View and wrapped in its own ViewSearchBinding, so this binding
 * contains a nested one. If any of the seven lookups returns null, bind throws a
 * NullPointerException that names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class BottomSheetFilterSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DenizButton dBtnSelectFilters;

  @NonNull
  public final VectorImageView imViewClose;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView txtClearFilters;

  @NonNull
  public final TextView txtTitle;

  /**
   * This holds the nested binding for the included search layout, built from the view found under
   * R.id.viewSearch. Its child views are read through it rather than through fields of this class.
   */
  @NonNull
  public final ViewSearchBinding viewSearch;

  private BottomSheetFilterSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DenizButton dBtnSelectFilters, @NonNull VectorImageView imViewClose,
      @NonNull LinearLayout root, @NonNull RecyclerView rvFilter,
      @NonNull TextView txtClearFilters, @NonNull TextView txtTitle,
      @NonNull ViewSearchBinding viewSearch) {
    this.rootView = rootView;
    this.dBtnSelectFilters = dBtnSelectFilters;
    this.imViewClose = imViewClose;
    this.root = root;
    this.rvFilter = rvFilter;
    this.txtClearFilters = txtClearFilters;
    this.txtTitle = txtTitle;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added manually afterwards, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so if a lookup fails the message names that view and not
      // one checked earlier.
      id = R.id.dBtnSelectFilters;
      DenizButton dBtnSelectFilters = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSelectFilters == null) {
        break missingId;
      }

      id = R.id.imViewClose;
      VectorImageView imViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imViewClose == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.txtClearFilters;
      TextView txtClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtClearFilters == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      // This is fetched as a plain View because its children are resolved inside
      // ViewSearchBinding.bind. This block only checks that the included view itself exists.
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }
      // This runs only after the null check above, so ViewSearchBinding.bind is never given null
      // from this path.
      ViewSearchBinding binding_viewSearch = ViewSearchBinding.bind(viewSearch);

      return new BottomSheetFilterSelectionBinding((ConstraintLayout) rootView, dBtnSelectFilters,
          imViewClose, root, rvFilter, txtClearFilters, txtTitle, binding_viewSearch);
    }
    // For example, if only viewSearch is missing, id is R.id.viewSearch here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
