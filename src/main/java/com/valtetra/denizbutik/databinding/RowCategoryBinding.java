/*
 * Binds the row_category layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds the image and text children by id and stores them with the root. A missing
 * child stops binding with an exception, so a caller gets either a complete binding or none.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.ratiolayout.widget.RatioFrameLayout;

public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final ImageView imViewCategory;

  @NonNull
  public final TextView txtCategory;

  private RowCategoryBinding(@NonNull RatioFrameLayout rootView, @NonNull ImageView imViewCategory,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imViewCategory = imViewCategory;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the inflater fit the root with the parent's layout
    // params. Attaching, when asked for, happens next, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. Breaking out therefore leaves id on the first
    // child that was not found, and bind reports that one.
    missingId: {
      id = R.id.imViewCategory;
      ImageView imViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imViewCategory == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new RowCategoryBinding((RatioFrameLayout) rootView, imViewCategory, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
