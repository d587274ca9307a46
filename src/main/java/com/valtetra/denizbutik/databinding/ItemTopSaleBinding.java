/*
 * Binds the item_top_sale layout, a ConstraintLayout root holding a product image and text views
 * for the name and two prices. This binding exposes the same field names and types as the
 * chosen-for-you item binding but inflates a different layout resource. Both inflate overloads end
 * in bind, which looks up the four children by id in order and throws a NullPointerException with
 * the first missing id's resource name.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class ItemTopSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is non-null because bind refuses to build a binding when the view is missing.
   */
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView txtNewPrice;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtProductName;

  /**
   * Private, so bind is the only caller, and it passes only views that have passed its null
   * checks.
   */
  private ItemTopSaleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView txtNewPrice, @NonNull TextView txtOldPrice,
      @NonNull TextView txtProductName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.txtNewPrice = txtNewPrice;
    this.txtOldPrice = txtOldPrice;
    this.txtProductName = txtProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_top_sale, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopSaleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first failed lookup ends the block; if txtNewPrice is missing, the later txtOldPrice
      // and txtProductName lookups never run.
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.txtNewPrice;
      TextView txtNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPrice == null) {
        break missingId;
      }

      id = R.id.txtOldPrice;
      TextView txtOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemTopSaleBinding((ConstraintLayout) rootView, ivProduct, txtNewPrice,
          txtOldPrice, txtProductName);
    }
    // If only txtOldPrice is missing, id is R.id.txtOldPrice and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
