/*
 * Binds the row_shipping_selection layout to four typed views. They are an ExpansionLayout, a
 * MoneyTextView, a RadioButton and a nested RecyclerView, under a LinearLayout root. inflate
 * creates the tree and calls bind, which resolves each id in order and returns a holder only when
 * all four exist. If one is missing, bind throws NullPointerException naming the first absent id.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.expansionpanel.ExpansionLayout;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;

public final class RowShippingSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpansionLayout expansionLayoutDays;

  @NonNull
  public final MoneyTextView mTxtPrice;

  @NonNull
  public final RadioButton rBtnShippingCompany;

  @NonNull
  public final RecyclerView rvDeliveryDays;

  private RowShippingSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpansionLayout expansionLayoutDays, @NonNull MoneyTextView mTxtPrice,
      @NonNull RadioButton rBtnShippingCompany, @NonNull RecyclerView rvDeliveryDays) {
    this.rootView = rootView;
    this.expansionLayoutDays = expansionLayoutDays;
    this.mTxtPrice = mTxtPrice;
    this.rBtnShippingCompany = rBtnShippingCompany;
    this.rvDeliveryDays = rvDeliveryDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShippingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShippingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the row take the parent's layout params.
    // The parent.addView call below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_shipping_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShippingSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The views are looked up in a fixed order: expansionLayoutDays, mTxtPrice,
    // rBtnShippingCompany, rvDeliveryDays. The id reported on failure is the first of these that
    // is missing. For example, if both the radio button and the RecyclerView are absent, only
    // rBtnShippingCompany is named.
    missingId: {
      id = R.id.expansionLayoutDays;
      ExpansionLayout expansionLayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayoutDays == null) {
        break missingId;
      }

      id = R.id.mTxtPrice;
      MoneyTextView mTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTxtPrice == null) {
        break missingId;
      }

      id = R.id.rBtnShippingCompany;
      RadioButton rBtnShippingCompany = ViewBindings.findChildViewById(rootView, id);
      if (rBtnShippingCompany == null) {
        break missingId;
      }

      id = R.id.rvDeliveryDays;
      RecyclerView rvDeliveryDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryDays == null) {
        break missingId;
      }

      // The nested RecyclerView is only found and stored here; it gets no adapter or layout
      // manager, so the caller must set those before it shows anything.
      return new RowShippingSelectionBinding((LinearLayout) rootView, expansionLayoutDays, mTxtPrice,
          rBtnShippingCompany, rvDeliveryDays);
    }
    // Reached only through a break, after id was set to the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
