/*
 * Binds the deniz_fab layout by inflating it into a required parent, then finding a frame layout
 * and two vector image views inside that parent. The parent becomes the binding's root. imView and
 * imViewFill share a type but have separate ids, so each is found on its own.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class DenizFabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final VectorImageView imView;

  @NonNull
  public final VectorImageView imViewFill;

  private DenizFabBinding(@NonNull View rootView, @NonNull FrameLayout fl,
      @NonNull VectorImageView imView, @NonNull VectorImageView imViewFill) {
    this.rootView = rootView;
    this.fl = fl;
    this.imView = imView;
    this.imViewFill = imViewFill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DenizFabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with the message parent, since the views go into
    // parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent and the call's result is unused; bind searches
    // parent directly.
    inflater.inflate(R.layout.deniz_fab, parent);
    return bind(parent);
  }

  @NonNull
  public static DenizFabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order fl, imView, imViewFill. The first one returning null ends the
      // block, and its id is reported.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imView;
      VectorImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.imViewFill;
      VectorImageView imViewFill = ViewBindings.findChildViewById(rootView, id);
      if (imViewFill == null) {
        break missingId;
      }

      // Every argument is non-null here, because each null result would already have left the
      // block.
      return new DenizFabBinding(rootView, fl, imView, imViewFill);
    }
    // The error text carries the full resource name of the failing id, so it points straight at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
