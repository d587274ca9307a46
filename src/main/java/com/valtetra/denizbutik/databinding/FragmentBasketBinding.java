/*
 * Binds the basket screen. The confirmation panel and the toolbar come back as nested bindings,
 * each wrapped inside bind, while the basket list and its swipe-to-refresh container are held as
 * plain views. Both inflate overloads pass the inflated root to bind. bind stops at the first id
 * it cannot find and throws a NullPointerException with that id's resource name, so no partly
 * filled binding is ever returned.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

/**
 * Binding for R.layout.fragment_basket: the toolbar, the refreshable basket list and the included
 * basket confirmation panel.
 */
public final class FragmentBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmBasketBinding includeConfirmBasket;

  @NonNull
  public final RecyclerView rvMyBasket;

  @NonNull
  public final SwipeRefreshLayout swipeRL;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentBasketBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeConfirmBasketBinding includeConfirmBasket, @NonNull RecyclerView rvMyBasket,
      @NonNull SwipeRefreshLayout swipeRL, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.includeConfirmBasket = includeConfirmBasket;
    this.rvMyBasket = rvMyBasket;
    this.swipeRL = swipeRL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. addView attaches it when requested, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeConfirmBasket;
      // The panel is located first and wrapped at once, before rvMyBasket is looked up, so its own
      // lookups run ahead of the remaining ones in this method.
      View includeConfirmBasket = ViewBindings.findChildViewById(rootView, id);
      if (includeConfirmBasket == null) {
        break missingId;
      }
      IncludeConfirmBasketBinding binding_includeConfirmBasket = IncludeConfirmBasketBinding.bind(includeConfirmBasket);

      id = R.id.rvMyBasket;
      RecyclerView rvMyBasket = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBasket == null) {
        break missingId;
      }

      id = R.id.swipeRL;
      SwipeRefreshLayout swipeRL = ViewBindings.findChildViewById(rootView, id);
      if (swipeRL == null) {
        break missingId;
      }

      // Unlike includeConfirmBasket, the toolbar is wrapped last, after every other view here has
      // been found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting the root is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentBasketBinding((LinearLayout) rootView, binding_includeConfirmBasket,
          rvMyBasket, swipeRL, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
