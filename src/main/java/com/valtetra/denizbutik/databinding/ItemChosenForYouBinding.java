/*
 * Binds the item_chosen_for_you layout, a ConstraintLayout root holding one product image and
 * three text views for the name and two prices, to typed fields. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, and return bind's result. bind finds
 * the four children by id in a fixed order and throws a NullPointerException naming the first one
 * missing, so a binding exists only when every view is present.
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

public final class ItemChosenForYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Both price fields are plain TextViews, so the caller is responsible for any price formatting.
   */
  @NonNull
  public final TextView txtNewPrice;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtProductName;

  /**
   * Private, so bind is the only way to build a binding, and it supplies views already checked for
   * null.
   */
  private ItemChosenForYouBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProduct,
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
  public static ItemChosenForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_chosen_for_you, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenForYouBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order of lookups decides which id is reported: with both ivProduct and txtOldPrice
      // missing, only ivProduct is named.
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChosenForYouBinding((ConstraintLayout) rootView, ivProduct, txtNewPrice,
          txtOldPrice, txtProductName);
    }
    // id holds the id whose lookup returned null, for example R.id.txtProductName if the first
    // three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
