/*
 * Wraps the row_category_bar layout, whose root is a single TextView bound twice, as getRoot and
 * as txtCategory.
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

public final class RowCategoryBarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtCategory;

  private RowCategoryBarBinding(@NonNull TextView rootView, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBarBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of failing on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtCategory is the root view itself, not a child, so no id lookup happens and no
    // missing-view error can occur; a root that is not a TextView throws ClassCastException.
    TextView txtCategory = (TextView) rootView;
    return new RowCategoryBarBinding((TextView) rootView, txtCategory);
  }
}
