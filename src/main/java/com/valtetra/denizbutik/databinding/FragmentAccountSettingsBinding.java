/*
 * Binds the account settings layout. bind finds the settings RecyclerView and the toolbar, wraps
 * the toolbar view in a ToolbarBinding, and returns the binding only when both were found.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name. The inflate
 * overloads just inflate the layout and hand the root to bind.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

/**
 * Binding for R.layout.fragment_account_settings: the toolbar and the settings menu list.
 */
public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccountSettings;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAccountSettings, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvAccountSettings = rvAccountSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView does it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvAccountSettings;
      // rvAccountSettings is checked first, so if both it and the toolbar are missing, the
      // exception names rvAccountSettings.
      RecyclerView rvAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // An unchecked cast: a root of any other type than LinearLayout throws ClassCastException.
      return new FragmentAccountSettingsBinding((LinearLayout) rootView, rvAccountSettings,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
