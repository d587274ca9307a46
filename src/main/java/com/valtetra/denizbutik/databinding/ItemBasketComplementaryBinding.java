/*
 * Binds the item_basket_complementary layout, whose LinearLayout root is exposed both as rootView
 * and as llSimilarProducts, along with a RecyclerView and a title TextView found by id. Both
 * inflate overloads end in bind. bind casts the root first, then looks up the two children in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class ItemBasketComplementaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llSimilarProducts;

  @NonNull
  public final RecyclerView rvComplementaryProducts;

  @NonNull
  public final TextView txtTitle;

  private ItemBasketComplementaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSimilarProducts, @NonNull RecyclerView rvComplementaryProducts,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llSimilarProducts = llSimilarProducts;
    this.rvComplementaryProducts = rvComplementaryProducts;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketComplementaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketComplementaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the inflater return the layout root, which bind casts and searches.
    View root = inflater.inflate(R.layout.item_basket_complementary, parent, false);
    // This dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketComplementaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    LinearLayout llSimilarProducts = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type throws
    // ClassCastException before any missing-id error can occur.
    int id;
    missingId: {
      id = R.id.rvComplementaryProducts;
      RecyclerView rvComplementaryProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvComplementaryProducts == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root appears twice among the arguments, once as rootView and once as
      // llSimilarProducts.
      return new ItemBasketComplementaryBinding((LinearLayout) rootView, llSimilarProducts,
          rvComplementaryProducts, txtTitle);
    }
    // If rvComplementaryProducts is found but txtTitle is not, id is R.id.txtTitle and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
