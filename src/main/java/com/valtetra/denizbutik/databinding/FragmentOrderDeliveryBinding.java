/*
 * Wraps an inflated order-delivery layout in one object whose final fields point at its checkbox,
 * gift-voucher button and field, note field, address and shipping containers, shipping
 * RecyclerView, text views and two nested bindings. Both inflate overloads end in bind, and
 * callers with an existing view tree can call bind directly. bind resolves every id beneath the
 * root before the private constructor runs. An instance therefore exists only when all eighteen
 * public fields can be filled; otherwise an exception names the first view that is absent. Nothing
 * in the object is reassigned after construction.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizButtonBorder;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;

public final class FragmentOrderDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cBoxIsSameReceiptAddress;

  @NonNull
  public final DenizButtonBorder dBtnAddGiftVoucher;

  @NonNull
  public final DenizEditText deTxtGiftVouchers;

  @NonNull
  public final EditText eTxtNote;

  /**
   * Holds a nested binding rather than a view: the include's root is found by id and passed to
   * IncludeConfirmBasketBinding.bind, so its inner views are reached as fields of this object.
   */
  @NonNull
  public final IncludeConfirmBasketBinding includeConfirmBasket;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llReceiptAddress;

  @NonNull
  public final RoundRectView rrvDeliveryAddress;

  @NonNull
  public final RoundRectView rrvReceiptAddress;

  @NonNull
  public final RoundRectView rrvShipping;

  @NonNull
  public final RecyclerView rvShippingCompany;

  /**
   * Also a nested binding, built from the view carrying R.id.toolbar inside this layout.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDeliveryAddress;

  @NonNull
  public final TextView txtDeliveryAddressTitle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReceiptAddress;

  @NonNull
  public final TextView txtReceiptAddressTitle;

  @NonNull
  public final TextView txtTitleReceiptAddress;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private FragmentOrderDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cBoxIsSameReceiptAddress, @NonNull DenizButtonBorder dBtnAddGiftVoucher,
      @NonNull DenizEditText deTxtGiftVouchers, @NonNull EditText eTxtNote,
      @NonNull IncludeConfirmBasketBinding includeConfirmBasket,
      @NonNull LinearLayout llDeliveryAddress, @NonNull LinearLayout llReceiptAddress,
      @NonNull RoundRectView rrvDeliveryAddress, @NonNull RoundRectView rrvReceiptAddress,
      @NonNull RoundRectView rrvShipping, @NonNull RecyclerView rvShippingCompany,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtDeliveryAddress,
      @NonNull TextView txtDeliveryAddressTitle, @NonNull TextView txtName,
      @NonNull TextView txtReceiptAddress, @NonNull TextView txtReceiptAddressTitle,
      @NonNull TextView txtTitleReceiptAddress) {
    this.rootView = rootView;
    this.cBoxIsSameReceiptAddress = cBoxIsSameReceiptAddress;
    this.dBtnAddGiftVoucher = dBtnAddGiftVoucher;
    this.deTxtGiftVouchers = deTxtGiftVouchers;
    this.eTxtNote = eTxtNote;
    this.includeConfirmBasket = includeConfirmBasket;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llReceiptAddress = llReceiptAddress;
    this.rrvDeliveryAddress = rrvDeliveryAddress;
    this.rrvReceiptAddress = rrvReceiptAddress;
    this.rrvShipping = rrvShipping;
    this.rvShippingCompany = rvShippingCompany;
    this.toolbar = toolbar;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDeliveryAddressTitle = txtDeliveryAddressTitle;
    this.txtName = txtName;
    this.txtReceiptAddress = txtReceiptAddress;
    this.txtReceiptAddressTitle = txtReceiptAddressTitle;
    this.txtTitleReceiptAddress = txtTitleReceiptAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind was given; after inflate it is the freshly inflated layout root, not
    // the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams of its type, but attachToRoot stays
    // false, because inflate would otherwise return the parent and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_order_delivery, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDeliveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The block ends either in the return at its bottom or in a break that falls through to the
    // exception. No lookup after a failing one runs, so when several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.cBoxIsSameReceiptAddress;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but another class fails with ClassCastException, not with the missing-view message.
      CheckBox cBoxIsSameReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (cBoxIsSameReceiptAddress == null) {
        break missingId;
      }

      id = R.id.dBtnAddGiftVoucher;
      DenizButtonBorder dBtnAddGiftVoucher = ViewBindings.findChildViewById(rootView, id);
      if (dBtnAddGiftVoucher == null) {
        break missingId;
      }

      id = R.id.deTxtGiftVouchers;
      DenizEditText deTxtGiftVouchers = ViewBindings.findChildViewById(rootView, id);
      if (deTxtGiftVouchers == null) {
        break missingId;
      }

      id = R.id.eTxtNote;
      EditText eTxtNote = ViewBindings.findChildViewById(rootView, id);
      if (eTxtNote == null) {
        break missingId;
      }

      id = R.id.includeConfirmBasket;
      // Typed as plain View because only its id matters here; it becomes a binding on the next
      // line, after the null check, so that bind call never gets null.
      View includeConfirmBasket = ViewBindings.findChildViewById(rootView, id);
      if (includeConfirmBasket == null) {
        break missingId;
      }
      IncludeConfirmBasketBinding includeConfirmBasketBinding = IncludeConfirmBasketBinding.bind(includeConfirmBasket);

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llReceiptAddress;
      LinearLayout llReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptAddress == null) {
        break missingId;
      }

      id = R.id.rrvDeliveryAddress;
      RoundRectView rrvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (rrvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.rrvReceiptAddress;
      RoundRectView rrvReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (rrvReceiptAddress == null) {
        break missingId;
      }

      id = R.id.rrvShipping;
      RoundRectView rrvShipping = ViewBindings.findChildViewById(rootView, id);
      if (rrvShipping == null) {
        break missingId;
      }

      id = R.id.rvShippingCompany;
      RecyclerView rvShippingCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingCompany == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is used by other layouts too; the search is limited to views beneath this
      // rootView, so it finds this layout's toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.txtDeliveryAddress;
      TextView txtDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAddressTitle;
      TextView txtDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReceiptAddress;
      TextView txtReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptAddress == null) {
        break missingId;
      }

      id = R.id.txtReceiptAddressTitle;
      TextView txtReceiptAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptAddressTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleReceiptAddress;
      TextView txtTitleReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleReceiptAddress == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. If rootView is not a LinearLayout, the
      // cast throws ClassCastException.
      return new FragmentOrderDeliveryBinding((LinearLayout) rootView, cBoxIsSameReceiptAddress,
          dBtnAddGiftVoucher, deTxtGiftVouchers, eTxtNote, includeConfirmBasketBinding,
          llDeliveryAddress, llReceiptAddress, rrvDeliveryAddress, rrvReceiptAddress, rrvShipping,
          rvShippingCompany, toolbarBinding, txtDeliveryAddress, txtDeliveryAddressTitle, txtName,
          txtReceiptAddress, txtReceiptAddressTitle, txtTitleReceiptAddress);
    }
    // Example: if llDeliveryAddress is absent, id still holds R.id.llDeliveryAddress, and
    // getResourceName returns a name of the form package:id/llDeliveryAddress for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
