/*
 * Binds the row_gallery_image layout, a FrameLayout root around a single GestureImageView. bind
 * finds that child by id after inflate builds the tree, and an absent child ends in an exception
 * naming it.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.valtetra.denizbutik.R;

public final class RowGalleryImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child view; bind never returns a binding in which it is null.
   */
  @NonNull
  public final GestureImageView gimView;

  private RowGalleryImageBinding(@NonNull FrameLayout rootView,
      @NonNull GestureImageView gimView) {
    this.rootView = rootView;
    this.gimView = gimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_gallery_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gimView;
      GestureImageView gimView = ViewBindings.findChildViewById(rootView, id);
      if (gimView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new RowGalleryImageBinding((FrameLayout) rootView, gimView);
    }
    // Maps R.id.gimView, the only id that can fail, to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
