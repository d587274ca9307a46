/*
 * Binds the change-password screen: an update button, three password inputs and a toolbar wrapped
 * as a nested ToolbarBinding. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks each id in a fixed order and throws a NullPointerException naming the first one
 * missing, so callers either receive a binding with all five set or get an exception. The fields
 * are final and public, and the binding holds nothing else.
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
import com.valtetra.denizbutik.ui.widgets.DenizEditText;

/**
 * Binding for R.layout.fragment_change_password: the three password fields and the update button.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DenizButton dBtnUpdate;

  @NonNull
  public final DenizEditText deTxtCurrentPassword;

  @NonNull
  public final DenizEditText deTxtNewPassword;

  @NonNull
  public final DenizEditText deTxtNewPasswordAgain;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so the only way to obtain an instance is through bind, once every view has been
   * found.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull DenizButton dBtnUpdate, @NonNull DenizEditText deTxtCurrentPassword,
      @NonNull DenizEditText deTxtNewPassword, @NonNull DenizEditText deTxtNewPasswordAgain,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dBtnUpdate = dBtnUpdate;
    this.deTxtCurrentPassword = deTxtCurrentPassword;
    this.deTxtNewPassword = deTxtNewPassword;
    this.deTxtNewPasswordAgain = deTxtNewPasswordAgain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater. addView attaches it when attachToParent is true,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dBtnUpdate is looked up first, so if the button and a password field are both missing, the
      // message names dBtnUpdate.
      id = R.id.dBtnUpdate;
      DenizButton dBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dBtnUpdate == null) {
        break missingId;
      }

      id = R.id.deTxtCurrentPassword;
      DenizEditText deTxtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (deTxtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.deTxtNewPassword;
      DenizEditText deTxtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (deTxtNewPassword == null) {
        break missingId;
      }

      // The three password inputs share one type, so each lookup is told apart only by its id.
      // Swapping two ids would still compile and bind the wrong field.
      id = R.id.deTxtNewPasswordAgain;
      DenizEditText deTxtNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (deTxtNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // An unchecked cast on the root; the arguments must follow the constructor's parameter
      // order.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, dBtnUpdate,
          deTxtCurrentPassword, deTxtNewPassword, deTxtNewPasswordAgain, binding_toolbar);
    }
    // Reached only through a break, with id left on the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
