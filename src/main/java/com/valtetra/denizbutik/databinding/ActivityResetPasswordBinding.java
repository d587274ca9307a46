/*
 * Holds typed references to the views of R.layout.activity_reset_password. inflate builds the
 * hierarchy and passes its root to bind, which finds each required child by id and wraps the
 * included toolbar in its own ToolbarBinding. Only bind calls the private constructor.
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
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectView clContent;

  @NonNull
  public final DenizButton dBtnResetPassword;

  @NonNull
  public final DenizEditText deTxtEmail;

  /**
   * A binding object rather than a raw view: bind passes the found toolbar view to
   * ToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View viewFocus;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectView clContent, @NonNull DenizButton dBtnResetPassword,
      @NonNull DenizEditText deTxtEmail, @NonNull ToolbarBinding toolbar,
      @NonNull View viewFocus) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dBtnResetPassword = dBtnResetPassword;
    this.deTxtEmail = deTxtEmail;
    this.toolbar = toolbar;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops it from
    // attaching; attaching is done below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.clContent;
      // findChildViewById is generic, so a view with this id but of another class fails this
      // assignment with a ClassCastException instead of reaching the missing-view message.
      RoundRectView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dBtnResetPassword;
      DenizButton dBtnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (dBtnResetPassword == null) {
        break missingId;
      }

      id = R.id.deTxtEmail;
      DenizEditText deTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (deTxtEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.viewFocus;
      View viewFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, clContent,
          dBtnResetPassword, deTxtEmail, binding_toolbar, viewFocus);
    }
    // Reached only through a break, so id holds the first failed lookup: if deTxtEmail is absent,
    // the message names it in package:id/deTxtEmail form, and toolbar and viewFocus are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
