/*
 * Binds the fragment_wish_add_update layout: a DenizButton, two DenizEditText fields, an inner
 * LinearLayout, two Switch views and the toolbar include. Both inflate overloads feed the new root
 * into bind. bind resolves the seven ids in a fixed order, wraps the toolbar in a ToolbarBinding,
 * and hands everything to the private constructor; a missing view makes bind throw.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;

/**
 * Instances come only from bind, and each field is final and non-null. Code holding the binding
 * can use any field without null checks for as long as it keeps the object.
 */
public final class FragmentWishAddUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DenizButton dBtnSave;

  @NonNull
  public final DenizEditText inDefinition;

  @NonNull
  public final DenizEditText inDescription;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Switch switchActive;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentWishAddUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull DenizButton dBtnSave, @NonNull DenizEditText inDefinition,
      @NonNull DenizEditText inDescription, @NonNull LinearLayout llContent,
      @NonNull Switch switchActive, @NonNull Switch switchDefault,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dBtnSave = dBtnSave;
    this.inDefinition = inDefinition;
    this.inDescription = inDescription;
    this.llContent = llContent;
    this.switchActive = switchActive;
    this.switchDefault = switchDefault;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishAddUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishAddUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the lines below. Passing true here would make LayoutInflater return
    // parent rather than the inflated root, and bind would then look in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_wish_add_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishAddUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id always tracks the lookup in progress. For example, if switchActive is present but
    // switchDefault is absent, the break leaves id equal to R.id.switchDefault.
    missingId: {
      id = R.id.dBtnSave;
      DenizButton dBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSave == null) {
        break missingId;
      }

      id = R.id.inDefinition;
      DenizEditText inDefinition = ViewBindings.findChildViewById(rootView, id);
      if (inDefinition == null) {
        break missingId;
      }

      id = R.id.inDescription;
      DenizEditText inDescription = ViewBindings.findChildViewById(rootView, id);
      if (inDescription == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentWishAddUpdateBinding((LinearLayout) rootView, dBtnSave, inDefinition,
          inDescription, llContent, switchActive, switchDefault, binding_toolbar);
    }
    // This point is reached only via break. The message has the form "Missing required view with
    // ID: " followed by the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
