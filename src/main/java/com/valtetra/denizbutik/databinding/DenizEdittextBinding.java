/*
 * Binds the deniz_edittext layout, a text input layout around a single text input edit text. Both
 * inflate overloads yield the layout's root and hand it to bind. bind searches only for eTxt and
 * reuses the root as til, so the binding exposes the input field and its surrounding layout with a
 * single lookup.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtetra.denizbutik.R;

public final class DenizEdittextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText eTxt;

  @NonNull
  public final TextInputLayout til;

  /**
   * rootView and til are the same object when built through bind, so state set on either one is
   * visible through the other.
   */
  private DenizEdittextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText eTxt, @NonNull TextInputLayout til) {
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
  public static DenizEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; its layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenizEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the new root. addView then performs the
    // attaching only when the caller asked for it.
    View root = inflater.inflate(R.layout.deniz_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenizEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If eTxt is absent, id still holds R.id.eTxt and the error names it.
      id = R.id.eTxt;
      TextInputEditText eTxt = ViewBindings.findChildViewById(rootView, id);
      if (eTxt == null) {
        break missingId;
      }

      // The root layout itself is the text input layout
      TextInputLayout til = (TextInputLayout) rootView;

      // The cast throws ClassCastException when bind is given a root that is not a
      // TextInputLayout.
      return new DenizEdittextBinding((TextInputLayout) rootView, eTxt, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
