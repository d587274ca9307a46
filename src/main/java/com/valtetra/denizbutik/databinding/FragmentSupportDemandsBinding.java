/*
 * Connects the fragment_support_demands layout to a RecyclerView, a SwipeRefreshLayout and the
 * toolbar include, all held in final fields next to the LinearLayout root. inflate goes through
 * bind, and bind returns an instance only when all three views are found; otherwise it throws.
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

public final class FragmentSupportDemandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSupportDemands;

  @NonNull
  public final SwipeRefreshLayout swipeRL;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSupportDemandsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSupportDemands, @NonNull SwipeRefreshLayout swipeRL,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvSupportDemands = rvSupportDemands;
    this.swipeRL = swipeRL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportDemandsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false keeps the addView branch from running, so this
    // overload places no requirement on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportDemandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_support_demands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportDemandsBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return. Because the lookups run in the order
    // rvSupportDemands, swipeRL, toolbar, a layout lacking both the list and the refresh view
    // reports only rvSupportDemands.
    missingId: {
      id = R.id.rvSupportDemands;
      RecyclerView rvSupportDemands = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportDemands == null) {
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
      // The include gets its own binding, so its views are reached through this ToolbarBinding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentSupportDemandsBinding((LinearLayout) rootView, rvSupportDemands, swipeRL,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
