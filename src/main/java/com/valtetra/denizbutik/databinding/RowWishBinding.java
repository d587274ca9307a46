/*
 * Binds the row_wish layout: two switches, two plain text views and three CustomTextView items,
 * held with the LinearLayout root in public final fields so callers reach them without further
 * lookups. The two inflate methods build the view tree and hand it to bind, and bind can also be
 * called with a root inflated elsewhere. bind checks the seven children one after another and
 * stops at the first that is absent, reporting that id in the exception. A layout missing several
 * views therefore only ever names the earliest one in this order.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.customtextview.CustomTextView;

public final class RowWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchActive;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView txtDefinition;

  @NonNull
  public final CustomTextView txtDelete;

  @NonNull
  public final CustomTextView txtEdit;

  @NonNull
  public final CustomTextView txtSendEmail;

  @NonNull
  public final TextView txtStatus;

  private RowWishBinding(@NonNull LinearLayout rootView, @NonNull Switch switchActive,
      @NonNull Switch switchDefault, @NonNull TextView txtDefinition,
      @NonNull CustomTextView txtDelete, @NonNull CustomTextView txtEdit,
      @NonNull CustomTextView txtSendEmail, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.switchActive = switchActive;
    this.switchDefault = switchDefault;
    this.txtDefinition = txtDefinition;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtSendEmail = txtSendEmail;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent. bind
    // needs that view for its cast to LinearLayout and for its child lookups.
    View root = inflater.inflate(R.layout.row_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the view that failed. For
    // example, if txtEdit and txtStatus are both absent, the block exits at txtEdit and only
    // txtEdit is named.
    missingId: {
      id = R.id.switchActive;
      Switch switchActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.switchDefault;
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.txtDefinition;
      TextView txtDefinition = ViewBindings.findChildViewById(rootView, id);
      if (txtDefinition == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      CustomTextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      CustomTextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtSendEmail;
      CustomTextView txtSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtSendEmail == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new RowWishBinding((LinearLayout) rootView, switchActive, switchDefault, txtDefinition,
          txtDelete, txtEdit, txtSendEmail, txtStatus);
    }
    // getResourceName gives the full name in the form package:id/entry, for example
    // com.valtetra.denizbutik:id/txtStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
