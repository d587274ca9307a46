/*
 * Binds the deniz_credit_card_edittext layout, a text input layout wrapping a credit card edit
 * text. The inflate overloads produce the root, and bind finds eTxt inside it. til is not looked
 * up but taken from the root, so til and getRoot refer to one and the same view.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valtetra.denizbutik.R;
import com.wednesday.creditcardedittext.CreditCardEditText;

public final class DenizCreditCardEdittextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final CreditCardEditText eTxt;

  @NonNull
  public final TextInputLayout til;

  /**
   * bind passes the same object as rootView and til, so a hint or error set through til changes
   * the root view.
   */
  private DenizCreditCardEdittextBinding(@NonNull TextInputLayout rootView,
      @NonNull CreditCardEditText eTxt, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.eTxt = eTxt;
    this.til = til;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenizCreditCardEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenizCreditCardEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the TextInputLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.deniz_credit_card_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenizCreditCardEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // eTxt is the only view searched for. It must be a descendant of the root, because the child
      // lookup does not test the root itself.
      id = R.id.eTxt;
      CreditCardEditText eTxt = ViewBindings.findChildViewById(rootView, id);
      if (eTxt == null) {
        break missingId;
      }

      // The root layout itself is the text input layout
      TextInputLayout til = (TextInputLayout) rootView;

      // Both casts require the root to be a TextInputLayout. Any other view type throws
      // ClassCastException after eTxt has been found.
      return new DenizCreditCardEdittextBinding((TextInputLayout) rootView, eTxt, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
