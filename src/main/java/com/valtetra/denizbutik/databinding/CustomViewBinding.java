/*
 * Binds the custom_view layout by inflating it directly into a required parent, then finding its
 * three child views inside that parent. The root is the parent itself, so getRoot returns the
 * container the caller supplied rather than a new view.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;

public final class CustomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundRectView clContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtError;

  private CustomViewBinding(@NonNull View rootView, @NonNull RoundRectView clContent,
      @NonNull LinearLayout llContent, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llContent = llContent;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. That is
    // why bind is handed parent instead of the call's result.
    inflater.inflate(R.layout.custom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomViewBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order clContent, llContent, txtError, and the first one found
    // absent is the one reported in the exception.
    missingId: {
      id = R.id.clContent;
      RoundRectView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so no field of the binding is null.
      return new CustomViewBinding(rootView, clContent, llContent, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
