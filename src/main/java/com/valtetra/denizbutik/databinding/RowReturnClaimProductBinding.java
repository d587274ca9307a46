/*
 * Binds the row_return_claim_product layout, whose root is a RoundRectView, to nine typed child
 * views. Both inflate overloads create the view tree and delegate to bind. bind resolves the
 * children one by one in a fixed order, then builds an instance whose fields are all non-null. A
 * child missing from the layout makes bind throw NullPointerException, naming the first id it
 * failed to find. It never returns a partly filled binding.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowReturnClaimProductBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  @NonNull
  public final RoundedImageView imView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llVariants;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReturnCode;

  @NonNull
  public final TextView txtReturnReason;

  @NonNull
  public final TextView txtReturnStatus;

  @NonNull
  public final TextView txtReturnType;

  private RowReturnClaimProductBinding(@NonNull RoundRectView rootView,
      @NonNull RoundedImageView imView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llVariants, @NonNull TextView txtAmount, @NonNull TextView txtName,
      @NonNull TextView txtReturnCode, @NonNull TextView txtReturnReason,
      @NonNull TextView txtReturnStatus, @NonNull TextView txtReturnType) {
    this.rootView = rootView;
    this.imView = imView;
    this.llMain = llMain;
    this.llVariants = llVariants;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
    this.txtReturnCode = txtReturnCode;
    this.txtReturnReason = txtReturnReason;
    this.txtReturnStatus = txtReturnStatus;
    this.txtReturnType = txtReturnType;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReturnClaimProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReturnClaimProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is never attached at this point. The
    // one-argument overload passes a null parent and false, so the row gets default params and
    // stays detached.
    View root = inflater.inflate(R.layout.row_return_claim_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReturnClaimProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The labelled block acts as a single exit for every failed lookup. Each check that finds null
    // breaks out, skips the return and reaches the throw with id still set to that view's id. For
    // example, if llVariants is missing, id is R.id.llVariants and no later view is searched.
    missingId: {
      id = R.id.imView;
      RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llVariants;
      LinearLayout llVariants = ViewBindings.findChildViewById(rootView, id);
      if (llVariants == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReturnCode;
      TextView txtReturnCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnCode == null) {
        break missingId;
      }

      id = R.id.txtReturnReason;
      TextView txtReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnReason == null) {
        break missingId;
      }

      id = R.id.txtReturnStatus;
      TextView txtReturnStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnStatus == null) {
        break missingId;
      }

      id = R.id.txtReturnType;
      TextView txtReturnType = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // the root is not a RoundRectView.
      return new RowReturnClaimProductBinding((RoundRectView) rootView, imView, llMain, llVariants,
          txtAmount, txtName, txtReturnCode, txtReturnReason, txtReturnStatus, txtReturnType);
    }
    // The exception names the resource entry rather than its raw integer, so the message points
    // straight at the layout id to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
