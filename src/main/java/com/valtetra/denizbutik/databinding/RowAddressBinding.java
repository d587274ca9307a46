/*
 * Binds the row_address layout: a LinearLayout root with two LinearLayouts (llDelete and llEdit),
 * a RadioButton (rBtnIsDefault) and six text views, including txtSelect. Callers inflate the row,
 * or bind an existing one, and read the views through the public final fields. bind searches for
 * all nine children and builds the binding only when none is missing, so code using a binding can
 * read any field without a null check.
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

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RadioButton rBtnIsDefault;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCountyCity;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtSelect;

  /**
   * Private so that every instance comes from bind, which supplies all nine views already checked
   * for null.
   */
  private RowAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEdit, @NonNull RadioButton rBtnIsDefault,
      @NonNull TextView txtAddress, @NonNull TextView txtCountyCity, @NonNull TextView txtName,
      @NonNull TextView txtPhone, @NonNull TextView txtReceiverName, @NonNull TextView txtSelect) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llEdit = llEdit;
    this.rBtnIsDefault = rBtnIsDefault;
    this.txtAddress = txtAddress;
    this.txtCountyCity = txtCountyCity;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtReceiverName = txtReceiverName;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from llDelete to txtSelect. Each one first writes its id, so a break
    // from any point leaves id naming exactly the view that was absent, and the views after it are
    // not searched.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.rBtnIsDefault;
      RadioButton rBtnIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (rBtnIsDefault == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCountyCity;
      TextView txtCountyCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCountyCity == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      // Only reachable after all nine checks pass; the root is cast to LinearLayout.
      return new RowAddressBinding((LinearLayout) rootView, llDelete, llEdit, rBtnIsDefault,
          txtAddress, txtCountyCity, txtName, txtPhone, txtReceiverName, txtSelect);
    }
    // For example, if txtPhone is absent, the six lookups before it succeed, and this line
    // resolves the txtPhone id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
