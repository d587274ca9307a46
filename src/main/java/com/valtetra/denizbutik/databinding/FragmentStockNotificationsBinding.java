/*
 * Holds typed references to the views of the fragment_stock_notifications layout, so callers need
 * no findViewById calls of their own. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up a RecyclerView, a SwipeRefreshLayout and the toolbar include by id,
 * wraps the include in its own ToolbarBinding, and stores all of them in final fields. If any
 * required view is absent, bind throws instead of returning a partly filled object.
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

public final class FragmentStockNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStockNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRL;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentStockNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStockNotifications, @NonNull SwipeRefreshLayout swipeRL,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvStockNotifications = rvStockNotifications;
    this.swipeRL = swipeRL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout parameters. Attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found. For example, if swipeRL is absent, the block exits with id equal to R.id.swipeRL and
    // the exception names that view.
    missingId: {
      id = R.id.rvStockNotifications;
      RecyclerView rvStockNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvStockNotifications == null) {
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

      return new FragmentStockNotificationsBinding((LinearLayout) rootView, rvStockNotifications,
          swipeRL, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
