/*
 * Binds the fragment_returns layout: a LinearLayout root holding a returns list, a pull-to-refresh
 * container and an included toolbar. inflate creates the tree detached, attaches it only when
 * asked, and calls bind. bind looks up the three children in order and throws on the first one it
 * cannot find.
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

public final class FragmentReturnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReturns;

  @NonNull
  public final SwipeRefreshLayout swipeRL;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentReturnsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvReturns,
      @NonNull SwipeRefreshLayout swipeRL, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvReturns = rvReturns;
    this.swipeRL = swipeRL;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment happens in the next step, and it
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup. For example, if rvReturns is present but swipeRL is
    // not, the message names swipeRL and the toolbar is never searched for.
    missingId: {
      id = R.id.rvReturns;
      RecyclerView rvReturns = ViewBindings.findChildViewById(rootView, id);
      if (rvReturns == null) {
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
      // The included toolbar is wrapped in its own binding. That call sits outside the null
      // checks, so its failures are not turned into the missing-view message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentReturnsBinding((LinearLayout) rootView, rvReturns, swipeRL,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
