/*
 * Inflates or binds the language settings layout, exposing its country-and-language RecyclerView
 * and the included toolbar as a nested ToolbarBinding. Both inflate overloads end in bind. bind
 * looks the two views up under the root in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find.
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
 * Binding for R.layout.fragment_language_settings: the toolbar and the language menu list.
 */
public final class FragmentLanguageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCountryAndLanguage;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentLanguageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCountryAndLanguage, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvCountryAndLanguage = rvCountryAndLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_language_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the toolbar, so when both are absent the exception names
      // rvCountryAndLanguage.
      id = R.id.rvCountryAndLanguage;
      RecyclerView rvCountryAndLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryAndLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's view is wrapped in its own binding, so callers reach its children through
      // the toolbar field. That binding is created only after the view was found, so it is never
      // given null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new FragmentLanguageSettingsBinding((LinearLayout) rootView, rvCountryAndLanguage,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
