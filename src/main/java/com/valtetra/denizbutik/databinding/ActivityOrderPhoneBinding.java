/*
 * Gives typed, non-null handles to the views of the activity_order_phone layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each required child by ID
 * and wraps the included toolbar in its own ToolbarBinding. Only then does it call the private
 * constructor. One missing view stops binding with a NullPointerException naming that view, so a
 * returned instance never holds a null field.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizButtonBorder;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;
import com.valtetra.denizbutik.ui.widgets.DenizPhoneEditText;

public final class ActivityOrderPhoneBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout only after every lookup succeeds. A root of another
   * type therefore fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cBoxNotificationEmail;

  @NonNull
  public final CheckBox cBoxNotificationSms;

  @NonNull
  public final RoundRectView clContent;

  @NonNull
  public final DenizButtonBorder dBtnCancel;

  @NonNull
  public final DenizButton dBtnSend;

  @NonNull
  public final DenizPhoneEditText dePhoneTxt;

  @NonNull
  public final DenizEditText deTxtNameSurname;

  @NonNull
  public final DenizEditText deTxtNotes;

  /**
   * A nested binding over the included toolbar view rather than the view itself, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtError;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private ActivityOrderPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cBoxNotificationEmail, @NonNull CheckBox cBoxNotificationSms,
      @NonNull RoundRectView clContent, @NonNull DenizButtonBorder dBtnCancel,
      @NonNull DenizButton dBtnSend, @NonNull DenizPhoneEditText dePhoneTxt,
      @NonNull DenizEditText deTxtNameSurname, @NonNull DenizEditText deTxtNotes,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.cBoxNotificationEmail = cBoxNotificationEmail;
    this.cBoxNotificationSms = cBoxNotificationSms;
    this.clContent = clContent;
    this.dBtnCancel = dBtnCancel;
    this.dBtnSend = dBtnSend;
    this.dePhoneTxt = dePhoneTxt;
    this.deTxtNameSurname = deTxtNameSurname;
    this.deTxtNotes = deTxtNotes;
    this.toolbar = toolbar;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters suited to it, while attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_order_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so control falls to
    // the throw with id still holding the ID that failed.
    missingId: {
      id = R.id.cBoxNotificationEmail;
      CheckBox cBoxNotificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (cBoxNotificationEmail == null) {
        break missingId;
      }

      id = R.id.cBoxNotificationSms;
      CheckBox cBoxNotificationSms = ViewBindings.findChildViewById(rootView, id);
      if (cBoxNotificationSms == null) {
        break missingId;
      }

      id = R.id.clContent;
      RoundRectView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dBtnCancel;
      DenizButtonBorder dBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dBtnCancel == null) {
        break missingId;
      }

      id = R.id.dBtnSend;
      DenizButton dBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSend == null) {
        break missingId;
      }

      id = R.id.dePhoneTxt;
      DenizPhoneEditText dePhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (dePhoneTxt == null) {
        break missingId;
      }

      id = R.id.deTxtNameSurname;
      DenizEditText deTxtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (deTxtNameSurname == null) {
        break missingId;
      }

      id = R.id.deTxtNotes;
      DenizEditText deTxtNotes = ViewBindings.findChildViewById(rootView, id);
      if (deTxtNotes == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and then wrapped. A missing include is reported under
      // toolbar, and anything inside it is left to ToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The two CheckBoxes share a type,
      // as do the two DenizEditText views, so swapping either pair would still compile but bind
      // the wrong widget.
      return new ActivityOrderPhoneBinding((LinearLayout) rootView, cBoxNotificationEmail,
          cBoxNotificationSms, clContent, dBtnCancel, dBtnSend, dePhoneTxt, deTxtNameSurname,
          deTxtNotes, binding_toolbar, txtError);
    }
    // If txtError is absent, id still holds R.id.txtError and the message ends in id/txtError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
