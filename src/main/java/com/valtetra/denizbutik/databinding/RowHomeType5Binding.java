/*
 * Binds the row_home_type_5 layout, whose root is itself an ImageView, so there are no children to
 * look up. bind checks the root for null, casts it once, and uses that same object both as the
 * root and as imView.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtetra.denizbutik.R;

public final class RowHomeType5Binding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imView;

  private RowHomeType5Binding(@NonNull ImageView rootView, @NonNull ImageView imView) {
    this.rootView = rootView;
    this.imView = imView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the ImageView is the returned root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_home_type_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeType5Binding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only way a null root raises an
    // error here, and the message is simply "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imView and the root are the same object; the cast throws ClassCastException if the layout
    // root is not an ImageView.
    ImageView imView = (ImageView) rootView;

    return new RowHomeType5Binding((ImageView) rootView, imView);
  }
}
