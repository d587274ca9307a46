/*
 * Binds the view_denizbutik_header_anonym layout, giving callers its ConstraintLayout root and two
 * VectorImageView children. Whether it is reached through inflate or called directly on an
 * existing root, bind looks up imViewClose and then imViewLogo. It throws a NullPointerException
 * naming whichever of the two is missing first.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class ViewDenizbutikHeaderAnonymBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VectorImageView imViewClose;

  @NonNull
  public final VectorImageView imViewLogo;

  private ViewDenizbutikHeaderAnonymBinding(@NonNull ConstraintLayout rootView,
      @NonNull VectorImageView imViewClose, @NonNull VectorImageView imViewLogo) {
    this.rootView = rootView;
    this.imViewClose = imViewClose;
    this.imViewLogo = imViewLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDenizbutikHeaderAnonymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDenizbutikHeaderAnonymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the header's root, which bind casts. The
    // manual addView below then attaches it when requested, and it throws if parent is null.
    View root = inflater.inflate(R.layout.view_denizbutik_header_anonym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDenizbutikHeaderAnonymBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imViewClose;
      VectorImageView imViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imViewClose == null) {
        break missingId;
      }

      id = R.id.imViewLogo;
      VectorImageView imViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imViewLogo == null) {
        break missingId;
      }

      // Both children have been found at this point. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewDenizbutikHeaderAnonymBinding((ConstraintLayout) rootView, imViewClose,
          imViewLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
