/*
 * Binds the holder_top_sales layout, a LinearLayout root holding one RecyclerView exposed as
 * rvTopSales. Both inflate overloads inflate without attaching, add the root to the parent when
 * asked, and finish in bind. bind fails with a NullPointerException naming the id when the
 * RecyclerView is not found among the root's descendants.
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

public final class HolderTopSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopSales;

  private HolderTopSalesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTopSales) {
    this.rootView = rootView;
    this.rvTopSales = rvTopSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTopSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTopSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, it returns the inflated root rather than the parent,
    // and bind needs exactly that root.
    View root = inflater.inflate(R.layout.holder_top_sales, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTopSalesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvTopSales;
      RecyclerView rvTopSales = ViewBindings.findChildViewById(rootView, id);
      if (rvTopSales == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HolderTopSalesBinding((LinearLayout) rootView, rvTopSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
