/*
 * Binds the row_sub_category layout by inflating it or taking an already inflated root, finding
 * its image view and title text view, and keeping them with the LinearLayout root in final fields.
 * Both inflate overloads end in bind, and bind alone calls the private constructor. bind throws
 * rather than return a binding with a missing child.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final TextView txtTitle;

  private RowSubCategoryBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imView = imView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the inflated root has no parent until the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root stays the layout's own LinearLayout for the cast in
    // bind. The parent, when given, only supplies layout params. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.row_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imView;
      RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowSubCategoryBinding((LinearLayout) rootView, imView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
