/*
 * Binds the phone-field layout. inflate builds the view tree and passes it to bind, which looks up
 * the country code picker, the number field and the code label by id and only then builds the
 * binding. If any of them is missing, bind throws a NullPointerException naming that id, so
 * callers get either all three views or an exception.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.valtetra.denizbutik.R;

/**
 * Binding for R.layout.deniz_phone_edittext, the country code picker, its code and the number
 * field of DenizPhoneEditText.
 */
public final class DenizPhoneEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText eTxt;

  @NonNull
  public final TextView txtCountryCode;

  private DenizPhoneEdittextBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull EditText eTxt, @NonNull TextView txtCountryCode) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.eTxt = eTxt;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenizPhoneEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenizPhoneEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deniz_phone_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenizPhoneEdittextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view that was not found.
    // Because ccp is checked before eTxt and txtCountryCode, a layout missing both ccp and eTxt
    // reports ccp.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.eTxt;
      EditText eTxt = ViewBindings.findChildViewById(rootView, id);
      if (eTxt == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DenizPhoneEdittextBinding((LinearLayout) rootView, ccp, eTxt, txtCountryCode);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
