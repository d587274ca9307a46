/*
 * Binds the row_filter_price_range layout, a LinearLayout root with a radio button and a range
 * label. inflate builds the tree and calls bind, which resolves both children by id and throws an
 * exception naming the first one absent.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class RowFilterPriceRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rBtn;

  @NonNull
  public final TextView txtRange;

  private RowFilterPriceRangeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rBtn,
      @NonNull TextView txtRange) {
    this.rootView = rootView;
    this.rBtn = rBtn;
    this.txtRange = txtRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the two-argument form inflates the root
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. The view is added by hand below when attachToParent is
    // set, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.row_filter_price_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterPriceRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rBtn is checked first, so if both children are absent the exception names rBtn.
      id = R.id.rBtn;
      RadioButton rBtn = ViewBindings.findChildViewById(rootView, id);
      if (rBtn == null) {
        break missingId;
      }

      id = R.id.txtRange;
      TextView txtRange = ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new RowFilterPriceRangeBinding((LinearLayout) rootView, rBtn, txtRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
