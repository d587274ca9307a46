/*
 * Binds the row_product_detail_gallery layout: a FrameLayout root with one required ImageView
 * child. inflate creates the tree, and bind finds the child by id, throwing a NullPointerException
 * that names the id if it is absent.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class RowProductDetailGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gimView;

  private RowProductDetailGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gimView) {
    this.rootView = rootView;
    this.gimView = gimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens through addView on the next lines, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_product_detail_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailGalleryBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label only routes the missing case to the throw, where id is
    // always R.id.gimView.
    missingId: {
      id = R.id.gimView;
      ImageView gimView = ViewBindings.findChildViewById(rootView, id);
      if (gimView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new RowProductDetailGalleryBinding((FrameLayout) rootView, gimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
