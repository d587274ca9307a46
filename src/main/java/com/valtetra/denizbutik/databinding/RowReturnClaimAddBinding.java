/*
 * Binds the row_return_claim_add layout, whose root is a single DenizButtonBorder that is also
 * exposed as btnAddReturnClaim. inflate builds the view, and bind only checks for null and casts,
 * since there are no children to look up.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.DenizButtonBorder;

public final class RowReturnClaimAddBinding implements ViewBinding {
  @NonNull
  private final DenizButtonBorder rootView;

  @NonNull
  public final DenizButtonBorder btnAddReturnClaim;

  private RowReturnClaimAddBinding(@NonNull DenizButtonBorder rootView,
      @NonNull DenizButtonBorder btnAddReturnClaim) {
    this.rootView = rootView;
    this.btnAddReturnClaim = btnAddReturnClaim;
  }

  @Override
  @NonNull
  public DenizButtonBorder getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnClaimAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnClaimAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_return_claim_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnClaimAddBinding bind(@NonNull View rootView) {
    // Guards the cast below with a named exception, because no id lookup exists to catch a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so getRoot and btnAddReturnClaim are interchangeable; a
    // root of another type throws ClassCastException.
    DenizButtonBorder btnAddReturnClaim = (DenizButtonBorder) rootView;

    return new RowReturnClaimAddBinding((DenizButtonBorder) rootView, btnAddReturnClaim);
  }
}
