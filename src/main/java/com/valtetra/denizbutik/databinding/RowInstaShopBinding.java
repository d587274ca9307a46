/*
 * Binds the row_insta_shop layout, a LinearLayout root holding one RatioImageView, to typed
 * fields. inflate builds the row and bind looks up imView, returning a binding only when that view
 * is found and otherwise throwing a NullPointerException that carries its resource name.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.ratiolayout.widget.RatioImageView;

public final class RowInstaShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView imView;

  private RowInstaShopBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView imView) {
    this.rootView = rootView;
    this.imView = imView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInstaShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInstaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the row is what gets bound; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_insta_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInstaShopBinding bind(@NonNull View rootView) {
    // Leaving the block by break means id names the first missing view.
    int id;
    missingId: {
      id = R.id.imView;
      // Unlike RowHomeType5Binding, imView here is a child found under the root, not the root
      // itself.
      RatioImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowInstaShopBinding((LinearLayout) rootView, imView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
