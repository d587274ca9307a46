/*
 * Inflates or binds the favourites layout, exposing the favourites RecyclerView and a
 * SwipeRefreshLayout. inflate always delegates to bind, which checks rvMyFavourites and then
 * swipeRL. The binding is built only once both are found; otherwise bind throws a
 * NullPointerException with the resource name of the first absent ID.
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
 * Binding for R.layout.fragment_my_favourites: the refreshable favourites list.
 */
public final class FragmentMyFavouritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMyFavourites;

  @NonNull
  public final SwipeRefreshLayout swipeRL;

  private FragmentMyFavouritesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMyFavourites, @NonNull SwipeRefreshLayout swipeRL) {
    this.rootView = rootView;
    this.rvMyFavourites = rvMyFavourites;
    this.swipeRL = swipeRL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the same tree can go to bind either way. A true
    // attachToParent then adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavouritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMyFavourites;
      RecyclerView rvMyFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFavourites == null) {
        break missingId;
      }

      id = R.id.swipeRL;
      // findChildViewById searches the root's descendants by ID, so swipeRL is found wherever it
      // sits below the root.
      SwipeRefreshLayout swipeRL = ViewBindings.findChildViewById(rootView, id);
      if (swipeRL == null) {
        break missingId;
      }

      // bind must be given a LinearLayout holding both IDs, normally the root of this layout, or
      // the cast fails with ClassCastException.
      return new FragmentMyFavouritesBinding((LinearLayout) rootView, rvMyFavourites, swipeRL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
