/*
 * Wraps the fragment_price_notifications layout in one holder of final fields: a LinearLayout root
 * with a list, a pull-to-refresh container and an included toolbar. inflate creates the view tree
 * without attaching it, adds it to the parent if asked, then hands it to bind. bind looks up each
 * child in a fixed order and stops at the first one that is absent.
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

public final class FragmentPriceNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPriceNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRL;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentPriceNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPriceNotifications, @NonNull SwipeRefreshLayout swipeRL,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvPriceNotifications = rvPriceNotifications;
    this.swipeRL = swipeRL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_price_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return, so control reaches the throw only when a lookup
    // came back null. id then still holds that lookup's id; for example it is R.id.swipeRL if the
    // list was found but the refresh layout was not.
    missingId: {
      id = R.id.rvPriceNotifications;
      RecyclerView rvPriceNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceNotifications == null) {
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
      // The included toolbar is found as a plain View and wrapped in its own binding. Anything
      // thrown by ToolbarBinding.bind is not caught by this block.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout. Any other root type ends in a
      // ClassCastException rather than the missing-view message.
      return new FragmentPriceNotificationsBinding((LinearLayout) rootView, rvPriceNotifications,
          swipeRL, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
