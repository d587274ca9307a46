/*
 * Gives the fragment_wishes layout typed fields for a RecyclerView, a SwipeRefreshLayout and the
 * toolbar include, rooted in a LinearLayout. Calls run from inflate to bind to the private
 * constructor. bind throws if any of the three views cannot be found, so a returned binding always
 * has all fields set.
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

public final class FragmentWishesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWish;

  @NonNull
  public final SwipeRefreshLayout swipeRL;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentWishesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWish,
      @NonNull SwipeRefreshLayout swipeRL, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvWish = rvWish;
    this.swipeRL = swipeRL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout uses parent for layout parameters but is never attached by the inflater, so root
    // is the layout's own root view, as bind expects.
    View root = inflater.inflate(R.layout.fragment_wishes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishesBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order rvWish, swipeRL, toolbar; the first null breaks out with
    // id set to that view's id.
    missingId: {
      id = R.id.rvWish;
      RecyclerView rvWish = ViewBindings.findChildViewById(rootView, id);
      if (rvWish == null) {
        break missingId;
      }

      id = R.id.swipeRL;
      SwipeRefreshLayout swipeRL = ViewBindings.findChildViewById(rootView, id);
      if (swipeRL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast matches getRoot's LinearLayout return type and throws ClassCastException if the
      // layout root is something else.
      return new FragmentWishesBinding((LinearLayout) rootView, rvWish, swipeRL, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
