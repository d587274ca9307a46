/*
 * Wraps the row_size layout, whose root is itself the TextView exposed as txtSize. bind needs no
 * id lookups, so it fails only on a null root or a root that is not a TextView.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtetra.denizbutik.R;

public final class RowSizeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSize;

  private RowSizeBinding(@NonNull TextView rootView, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSizeBinding bind(@NonNull View rootView) {
    // This enforces the @NonNull parameter at run time and names it in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and txtSize are the same TextView, so getRoot() and txtSize return one object.
    // Changing the text through either one changes the row.
    TextView txtSize = (TextView) rootView;

    return new RowSizeBinding((TextView) rootView, txtSize);
  }
}
