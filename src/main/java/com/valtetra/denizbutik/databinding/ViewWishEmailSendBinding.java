/*
 * Binds the wish email layout's root LinearLayout to a DenizButton and a DenizEditText. inflate
 * reads the layout and hands its root to bind. bind looks up both children by id, in order, and
 * builds the binding only when each is present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;

public final class ViewWishEmailSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DenizButton dBtnSend;

  @NonNull
  public final DenizEditText inEmail;

  private ViewWishEmailSendBinding(@NonNull LinearLayout rootView, @NonNull DenizButton dBtnSend,
      @NonNull DenizEditText inEmail) {
    this.rootView = rootView;
    this.dBtnSend = dBtnSend;
    this.inEmail = inEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWishEmailSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWishEmailSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wish_email_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWishEmailSendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.dBtnSend;
      // dBtnSend is searched before inEmail, so when both are missing the error names dBtnSend.
      DenizButton dBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSend == null) {
        break missingId;
      }

      id = R.id.inEmail;
      DenizEditText inEmail = ViewBindings.findChildViewById(rootView, id);
      if (inEmail == null) {
        break missingId;
      }

      return new ViewWishEmailSendBinding((LinearLayout) rootView, dBtnSend, inEmail);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
