/*
 * Binds the view_filter layout, exposing nine views under a LinearLayout root: one
 * VectorImageView, four LinearLayouts, a ConstraintLayout and three TextViews. The inflate
 * overloads build the tree and route it through bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the nine ids in a fixed order and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class ViewFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VectorImageView imViewFilter;

  @NonNull
  public final LinearLayout llDiscountInBasket;

  @NonNull
  public final LinearLayout llFastShipping;

  /**
   * Typed as ConstraintLayout, unlike the other ll fields, which are LinearLayout, and bind looks
   * it up with this type.
   */
  @NonNull
  public final ConstraintLayout llFilter;

  @NonNull
  public final LinearLayout llFilterViews;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtFilterCount;

  @NonNull
  public final TextView txtSorting;

  private ViewFilterBinding(@NonNull LinearLayout rootView,
      @NonNull VectorImageView imViewFilter, @NonNull LinearLayout llDiscountInBasket,
      @NonNull LinearLayout llFastShipping, @NonNull ConstraintLayout llFilter,
      @NonNull LinearLayout llFilterViews, @NonNull LinearLayout llSort, @NonNull TextView txtFilter,
      @NonNull TextView txtFilterCount, @NonNull TextView txtSorting) {
    this.rootView = rootView;
    this.imViewFilter = imViewFilter;
    this.llDiscountInBasket = llDiscountInBasket;
    this.llFastShipping = llFastShipping;
    this.llFilter = llFilter;
    this.llFilterViews = llFilterViews;
    this.llSort = llSort;
    this.txtFilter = txtFilter;
    this.txtFilterCount = txtFilterCount;
    this.txtSorting = txtSorting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only. attachToRoot false keeps root as the
    // filter's LinearLayout so the cast in bind holds, and attaching happens below.
    View root = inflater.inflate(R.layout.view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With nine lookups, a broken layout reports only its earliest missing child. If llSort and
    // txtSorting were both absent, the block would exit at llSort and the message would name that
    // id.
    missingId: {
      id = R.id.imViewFilter;
      VectorImageView imViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (imViewFilter == null) {
        break missingId;
      }

      id = R.id.llDiscountInBasket;
      LinearLayout llDiscountInBasket = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountInBasket == null) {
        break missingId;
      }

      id = R.id.llFastShipping;
      LinearLayout llFastShipping = ViewBindings.findChildViewById(rootView, id);
      if (llFastShipping == null) {
        break missingId;
      }

      id = R.id.llFilter;
      ConstraintLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llFilterViews;
      LinearLayout llFilterViews = ViewBindings.findChildViewById(rootView, id);
      if (llFilterViews == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtFilterCount;
      TextView txtFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterCount == null) {
        break missingId;
      }

      id = R.id.txtSorting;
      TextView txtSorting = ViewBindings.findChildViewById(rootView, id);
      if (txtSorting == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all nine child fields are non-null. Only the
      // cast of rootView to LinearLayout can still fail.
      return new ViewFilterBinding((LinearLayout) rootView, imViewFilter, llDiscountInBasket,
          llFastShipping, llFilter, llFilterViews, llSort, txtFilter, txtFilterCount, txtSorting);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
