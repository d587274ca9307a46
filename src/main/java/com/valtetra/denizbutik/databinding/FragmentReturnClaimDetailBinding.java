/*
 * Binds the fragment_return_claim_detail layout: a LinearLayout with a notes card, an included
 * return-claim row, an included toolbar, a product list and three text views. The two included
 * parts are each wrapped in their own binding as soon as they are found. inflate leaves attaching
 * to an explicit addView, then calls bind. bind resolves seven children in order and builds the
 * holder only after the last lookup succeeds.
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

public final class FragmentReturnClaimDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNotes;

  /**
   * Holds the nested binding for the included row layout, so its inner views are reached through
   * this field rather than through lookups in this class.
   */
  @NonNull
  public final RowReturnClaimBinding rowReturnClaim;

  @NonNull
  public final RecyclerView rvReturnProducts;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtShippingCode;

  @NonNull
  public final TextView txtShippingFirm;

  private FragmentReturnClaimDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardNotes, @NonNull RowReturnClaimBinding rowReturnClaim,
      @NonNull RecyclerView rvReturnProducts, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtNotes, @NonNull TextView txtShippingCode,
      @NonNull TextView txtShippingFirm) {
    this.rootView = rootView;
    this.cardNotes = cardNotes;
    this.rowReturnClaim = rowReturnClaim;
    this.rvReturnProducts = rvReturnProducts;
    this.toolbar = toolbar;
    this.txtNotes = txtNotes;
    this.txtShippingCode = txtShippingCode;
    this.txtShippingFirm = txtShippingFirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_return_claim_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnClaimDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null below breaks straight to the throw with id still set to the failed lookup. For
    // instance, a layout lacking txtShippingFirm passes six lookups and two nested binds before it
    // fails on the seventh.
    missingId: {
      id = R.id.cardNotes;
      CardView cardNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardNotes == null) {
        break missingId;
      }

      id = R.id.rowReturnClaim;
      View rowReturnClaim = ViewBindings.findChildViewById(rootView, id);
      if (rowReturnClaim == null) {
        break missingId;
      }
      // The row is found as a plain View and handed to RowReturnClaimBinding.bind. This block
      // catches only null lookups, so whatever that call throws passes straight out of bind.
      RowReturnClaimBinding binding_rowReturnClaim = RowReturnClaimBinding.bind(rowReturnClaim);

      id = R.id.rvReturnProducts;
      RecyclerView rvReturnProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtShippingCode;
      TextView txtShippingCode = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingCode == null) {
        break missingId;
      }

      id = R.id.txtShippingFirm;
      TextView txtShippingFirm = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingFirm == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A different root class throws a ClassCastException,
      // not the missing-view exception.
      return new FragmentReturnClaimDetailBinding((LinearLayout) rootView, cardNotes,
          binding_rowReturnClaim, rvReturnProducts, binding_toolbar, txtNotes, txtShippingCode,
          txtShippingFirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
