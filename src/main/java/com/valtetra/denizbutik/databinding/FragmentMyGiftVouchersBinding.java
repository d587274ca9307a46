/*
 * Inflates or binds the gift voucher layout, exposing the voucher RecyclerView and the included
 * toolbar. bind resolves rvGiftVouchers first and the toolbar second, wrapping the toolbar's view
 * in a ToolbarBinding. The first lookup that fails ends the search, and the NullPointerException
 * thrown carries that ID's resource name.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

/**
 * Binding for R.layout.fragment_my_gift_vouchers: the toolbar and the gift voucher list.
 */
public final class FragmentMyGiftVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGiftVouchers;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentMyGiftVouchersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGiftVouchers, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvGiftVouchers = rvGiftVouchers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Attaching is done separately afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_gift_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftVouchersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view whose lookup
      // failed.
      id = R.id.rvGiftVouchers;
      RecyclerView rvGiftVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftVouchers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created only after the toolbar view was found, so it never receives
      // null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayout throws ClassCastException here, not the
      // NullPointerException used for absent views.
      return new FragmentMyGiftVouchersBinding((LinearLayout) rootView, rvGiftVouchers,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
