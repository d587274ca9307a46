/*
 * Binds the row_delivery_time layout. The FrameLayout root is exposed twice, as rootView and as
 * flTime, and its one radio button is found by id. inflate creates the tree and defers to bind.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class RowDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An alias of the root view, not a separate child: both fields point to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flTime;

  @NonNull
  public final RadioButton rBtnTime;

  private RowDeliveryTimeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTime,
      @NonNull RadioButton rBtnTime) {
    this.rootView = rootView;
    this.flTime = flTime;
    this.rBtnTime = rBtnTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_delivery_time, parent, false);
    // addView is reached only when attachToParent is true, and that requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeliveryTimeBinding bind(@NonNull View rootView) {
    FrameLayout flTime = (FrameLayout) rootView;

    int id;
    // With a single lookup, the only id this block can report as missing is rBtnTime.
    missingId: {
      id = R.id.rBtnTime;
      RadioButton rBtnTime = ViewBindings.findChildViewById(rootView, id);
      if (rBtnTime == null) {
        break missingId;
      }

      return new RowDeliveryTimeBinding((FrameLayout) rootView, flTime, rBtnTime);
    }
    // Turns the id into its package:type/entry resource name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
