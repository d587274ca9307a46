/*
 * Wraps the row_product_colors layout, whose root is itself the only bound view, a
 * RoundedImageView. inflate builds the view and bind casts the root, so there are no child lookups
 * and no missing-id report.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtetra.denizbutik.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowProductColorsBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView imView;

  private RowProductColorsBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imView) {
    this.rootView = rootView;
    this.imView = imView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductColorsBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the per-id checks other bindings use, giving a
    // named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as imView, so getRoot and imView return the same object; a root of another
    // type throws ClassCastException.
    RoundedImageView imView = (RoundedImageView) rootView;

    return new RowProductColorsBinding((RoundedImageView) rootView, imView);
  }
}
