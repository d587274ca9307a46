/*
 * Wraps the fragment_support_demand_add layout in typed fields: a DenizCombo, a DenizButton, a
 * DenizEditText, an inner LinearLayout and the toolbar include as a ToolbarBinding. The
 * one-argument inflate forwards to the three-argument one with a null parent and no attaching;
 * that overload inflates and calls bind. bind checks each id in turn and either builds the
 * instance or throws, naming the missing view.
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
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;

public final class FragmentSupportDemandAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DenizCombo comboSubject;

  @NonNull
  public final DenizButton dBtnSave;

  @NonNull
  public final DenizEditText inMessage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentSupportDemandAddBinding(@NonNull LinearLayout rootView,
      @NonNull DenizCombo comboSubject, @NonNull DenizButton dBtnSave,
      @NonNull DenizEditText inMessage, @NonNull LinearLayout llContent,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.comboSubject = comboSubject;
    this.dBtnSave = dBtnSave;
    this.inMessage = inMessage;
    this.llContent = llContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportDemandAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportDemandAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, LayoutInflater.inflate would return parent instead of the layout's own root, and
    // bind would search the wrong view. So the argument is always false, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_support_demand_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportDemandAddBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that a break leaves the failing id in place. For
    // example, if inMessage is missing, comboSubject and dBtnSave were already found and the
    // message names inMessage.
    missingId: {
      id = R.id.comboSubject;
      DenizCombo comboSubject = ViewBindings.findChildViewById(rootView, id);
      if (comboSubject == null) {
        break missingId;
      }

      id = R.id.dBtnSave;
      DenizButton dBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSave == null) {
        break missingId;
      }

      id = R.id.inMessage;
      DenizEditText inMessage = ViewBindings.findChildViewById(rootView, id);
      if (inMessage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The instance is built only after all five lookups succeeded, so every field is non-null.
      // The root cast requires the layout root to be a LinearLayout.
      return new FragmentSupportDemandAddBinding((LinearLayout) rootView, comboSubject, dBtnSave,
          inMessage, llContent, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
