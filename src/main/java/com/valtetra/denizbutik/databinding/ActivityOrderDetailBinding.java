/*
 * Builds the order detail screen binding by finding sixteen required views under a LinearLayout
 * root and storing them in final fields. Both inflate overloads end in bind, which looks the views
 * up in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * toolbar is the one view not stored as found: bind passes it to ToolbarBinding.bind and keeps the
 * resulting nested binding. The private constructor only copies what bind collected, so a binding
 * exists only when every lookup succeeded.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;

/**
 * Binding for R.layout.activity_order_detail: order summary, addresses, payment card, totals and
 * the ordered products.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPaymentInfo;

  @NonNull
  public final DenizButton dBtnWhereIsMyShipping;

  @NonNull
  public final MoneyTextView mTxtAmount;

  @NonNull
  public final MoneyTextView mTxtKDVTotal;

  @NonNull
  public final MoneyTextView mTxtPaymentAmount;

  @NonNull
  public final MoneyTextView mTxtShippingAmount;

  @NonNull
  public final MoneyTextView mTxtSubTotal;

  @NonNull
  public final MoneyTextView mTxtTotalAmount;

  @NonNull
  public final RecyclerView rvOrderProducts;

  /**
   * A ToolbarBinding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeliveryAddress;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtReceiptAddress;

  /**
   * Private, so the only way to get an instance is through bind after all sixteen views were
   * found.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPaymentInfo, @NonNull DenizButton dBtnWhereIsMyShipping,
      @NonNull MoneyTextView mTxtAmount, @NonNull MoneyTextView mTxtKDVTotal,
      @NonNull MoneyTextView mTxtPaymentAmount, @NonNull MoneyTextView mTxtShippingAmount,
      @NonNull MoneyTextView mTxtSubTotal, @NonNull MoneyTextView mTxtTotalAmount,
      @NonNull RecyclerView rvOrderProducts, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtDate, @NonNull TextView txtDeliveryAddress, @NonNull TextView txtOrderNo,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtPaymentType,
      @NonNull TextView txtReceiptAddress) {
    this.rootView = rootView;
    this.cardPaymentInfo = cardPaymentInfo;
    this.dBtnWhereIsMyShipping = dBtnWhereIsMyShipping;
    this.mTxtAmount = mTxtAmount;
    this.mTxtKDVTotal = mTxtKDVTotal;
    this.mTxtPaymentAmount = mTxtPaymentAmount;
    this.mTxtShippingAmount = mTxtShippingAmount;
    this.mTxtSubTotal = mTxtSubTotal;
    this.mTxtTotalAmount = mTxtTotalAmount;
    this.rvOrderProducts = rvOrderProducts;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPaymentType = txtPaymentType;
    this.txtReceiptAddress = txtReceiptAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only reads the parent's layout parameters; the addView call
    // below does the attaching, so the view is added once.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // the error path below turns into a resource name.
    missingId: {
      id = R.id.cardPaymentInfo;
      CardView cardPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentInfo == null) {
        break missingId;
      }

      id = R.id.dBtnWhereIsMyShipping;
      DenizButton dBtnWhereIsMyShipping = ViewBindings.findChildViewById(rootView, id);
      if (dBtnWhereIsMyShipping == null) {
        break missingId;
      }

      id = R.id.mTxtAmount;
      MoneyTextView mTxtAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtAmount == null) {
        break missingId;
      }

      id = R.id.mTxtKDVTotal;
      MoneyTextView mTxtKDVTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTxtKDVTotal == null) {
        break missingId;
      }

      id = R.id.mTxtPaymentAmount;
      MoneyTextView mTxtPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.mTxtShippingAmount;
      MoneyTextView mTxtShippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtShippingAmount == null) {
        break missingId;
      }

      id = R.id.mTxtSubTotal;
      MoneyTextView mTxtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTxtSubTotal == null) {
        break missingId;
      }

      id = R.id.mTxtTotalAmount;
      MoneyTextView mTxtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTxtTotalAmount == null) {
        break missingId;
      }

      id = R.id.rvOrderProducts;
      RecyclerView rvOrderProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because only its ToolbarBinding is kept, not the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the seven TextView lookups below, so any exception thrown inside
      // ToolbarBinding.bind leaves this method before those views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAddress;
      TextView txtDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtReceiptAddress;
      TextView txtReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptAddress == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // so swapping two MoneyTextViews or two TextViews still compiles but fills the wrong fields.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, cardPaymentInfo,
          dBtnWhereIsMyShipping, mTxtAmount, mTxtKDVTotal, mTxtPaymentAmount, mTxtShippingAmount,
          mTxtSubTotal, mTxtTotalAmount, rvOrderProducts, binding_toolbar, txtDate,
          txtDeliveryAddress, txtOrderNo, txtOrderStatus, txtPaymentType, txtReceiptAddress);
    }
    // id holds the last id assigned, the one whose lookup failed, e.g. txtOrderNo when the twelve
    // views looked up before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
