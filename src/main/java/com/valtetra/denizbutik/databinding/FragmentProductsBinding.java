/*
 * Gives typed fields for the fragment_products layout: an app bar, a filter panel and a second
 * toolbar wrapped in their own bindings, a product list and a Toolbar widget. The inflate
 * overloads create the tree detached, attach it only on request, and then call bind. bind resolves
 * the five children one after another and builds the holder only if all of them exist.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.valtetra.denizbutik.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewFilterBinding filterView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarBinding topToolbar;

  private FragmentProductsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewFilterBinding filterView,
      @NonNull RecyclerView rvProducts, @NonNull Toolbar toolbar,
      @NonNull ToolbarBinding topToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.filterView = filterView;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order below and the first null jumps past the return to the throw. If two
    // views are absent, only the earlier one is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.filterView;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      // The filter panel's binding is created as soon as its root is found, before the remaining
      // lookups, so a later missing view discards it.
      ViewFilterBinding binding_filterView = ViewFilterBinding.bind(filterView);

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here R.id.toolbar is used directly as a Toolbar widget, while the included toolbar layout
      // sits under R.id.topToolbar. The generic lookup casts to the declared type, so a different
      // view class under this id fails with a ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_topToolbar = ToolbarBinding.bind(topToolbar);

      return new FragmentProductsBinding((LinearLayout) rootView, appBarLayout, binding_filterView,
          rvProducts, toolbar, binding_topToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
