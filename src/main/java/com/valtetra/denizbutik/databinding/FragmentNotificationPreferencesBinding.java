/*
 * Inflates or binds the notification preferences layout, exposing the e-mail and SMS SwitchCompat
 * views and the included toolbar. bind checks switchEmail, switchSms and toolbar in that order. It
 * returns a binding only if all three exist under the root; the first absent one stops the checks,
 * and its resource name goes into the thrown NullPointerException.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

/**
 * Binding for R.layout.fragment_notification_preferences: the e-mail and SMS permission switches.
 */
public final class FragmentNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchEmail;

  @NonNull
  public final SwitchCompat switchSms;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentNotificationPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchEmail, @NonNull SwitchCompat switchSms,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.switchEmail = switchEmail;
    this.switchSms = switchSms;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The attach step follows separately, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so if several views are absent the message names the
      // earliest. For example, it names switchEmail when both switches are absent.
      id = R.id.switchEmail;
      SwitchCompat switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switchSms;
      SwitchCompat switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view is wrapped in a nested binding; the two switches are exposed as the
      // plain views found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new FragmentNotificationPreferencesBinding((LinearLayout) rootView, switchEmail,
          switchSms, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
