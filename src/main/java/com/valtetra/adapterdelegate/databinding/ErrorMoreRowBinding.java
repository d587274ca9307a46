/*
 * Binds the views of the error_more_row layout, whose root is a LinearLayout holding a message
 * text and a retry text. Both inflate overloads end in bind, which looks the two TextViews up by
 * id and fails with the resource name of the first one it cannot find. After that the binding
 * hands out the root and both views as final fields.
 */
package com.valtetra.adapterdelegate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.adapterdelegate.R;

public final class ErrorMoreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRetry;

  private ErrorMoreRowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMessage,
      @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is false; the explicit
    // addView below does the attaching, so the view is added once.
    View root = inflater.inflate(R.layout.error_more_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMoreRowBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was not found, so the message below names it, e.g.
    // txtRetry when only that one is missing.
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ErrorMoreRowBinding((LinearLayout) rootView, txtMessage, txtRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
