/*
 * Binds the grid_product layout, whose root is a LinearLayout, to typed references for one image
 * view and two text views. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated view straight to bind. bind looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so any binding it builds holds
 * all three views.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class GridProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imViewProduct;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way in, and it passes only views it has already checked for null.
   */
  private GridProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imViewProduct,
      @NonNull TextView txtDetail, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imViewProduct = imViewProduct;
    this.txtDetail = txtDetail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.grid_product, parent, false);
    // With attachToParent true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imViewProduct;
      ImageView imViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imViewProduct == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new GridProductBinding((LinearLayout) rootView, imViewProduct, txtDetail, txtTitle);
    }
    // id still holds the id that failed; if imViewProduct is found but txtDetail is not, the
    // message names the txtDetail resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
