/*
 * Holds typed references for the bottom_sheet_filter_color layout: a ConstraintLayout root, an
 * apply button, a LinearLayout with id root, and a RecyclerView. inflate builds the tree and bind
 * looks up the three children by id in that order. If one is missing, bind throws with the
 * resource name of the first one it could not find.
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

public final class BottomSheetFilterColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DenizButton dBtnApplyFilter;

  /**
   * This is distinct from rootView: it is found by R.id.root below the ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvSize;

  private BottomSheetFilterColorBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id keeps the last id tried, so after a break the message below names exactly the view that
      // came back null.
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

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout.
      return new BottomSheetFilterColorBinding((ConstraintLayout) rootView, dBtnApplyFilter, root,
          rvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
