/*
 * Binds the deniz_base_form_view layout. inflate adds the layout's views into the caller's parent,
 * and bind then looks up the expansion layout, the main container, the error text and the two
 * title texts inside it. The binding keeps the parent as its root. Each lookup returns the first
 * matching descendant in child order, so a parent that already holds views with these ids can
 * yield those views instead.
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
import com.valtetra.denizbutik.libs.florent37.expansionpanel.ExpansionLayout;

public final class DenizBaseFormViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtSecondaryTitle;

  @NonNull
  public final TextView txtTitle;

  private DenizBaseFormViewBinding(@NonNull View rootView,
      @NonNull ExpansionLayout expansionLayout, @NonNull LinearLayout llMain,
      @NonNull TextView txtError, @NonNull TextView txtSecondaryTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.expansionLayout = expansionLayout;
    this.llMain = llMain;
    this.txtError = txtError;
    this.txtSecondaryTitle = txtSecondaryTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DenizBaseFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because the layout is added into parent and parent then
    // serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored. With a non-null parent the views are attached to it, and bind
    // searches parent for them.
    inflater.inflate(R.layout.deniz_base_form_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DenizBaseFormViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. If txtSecondaryTitle is absent, for
    // instance, the error names it and txtTitle is never checked.
    missingId: {
      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtSecondaryTitle;
      TextView txtSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded, so every field of the new binding is
      // non-null.
      return new DenizBaseFormViewBinding(rootView, expansionLayout, llMain, txtError,
          txtSecondaryTitle, txtTitle);
    }
    // getResourceName turns the id into its package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
