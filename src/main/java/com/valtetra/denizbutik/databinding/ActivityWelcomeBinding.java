/*
 * Gives typed access to the views of R.layout.activity_welcome, which has a TabLayout, three
 * checkboxes, several text inputs and pairs of views whose ids differ only by a SignIn suffix.
 * inflate builds the hierarchy and calls bind, which looks up thirty children in a fixed order and
 * stops at the first one missing. When every lookup succeeds, the LinearLayout root and all thirty
 * views go to the private constructor, so every view field of a built instance is non-null. The
 * binding keeps no state of its own beyond these references.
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

import com.google.android.material.tabs.TabLayout;
import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizButtonBorder;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;
import com.valtetra.denizbutik.ui.widgets.DenizPhoneEditText;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView, so only TextView methods are available through this field without a
   * cast.
   */
  @NonNull
  public final TextView btnEnter;

  /**
   * One of three CheckBoxes; the binding holds only the reference, so checked state is read from
   * the view itself each time.
   */
  @NonNull
  public final CheckBox cBoxNotificationEmail;

  @NonNull
  public final CheckBox cBoxNotificationSms;

  @NonNull
  public final CheckBox cBoxTermsAndPrivacy;

  /**
   * Same RoundRectView type and id as in the reset-password binding, but each binding looks it up
   * in its own layout.
   */
  @NonNull
  public final RoundRectView clContent;

  /**
   * This field and the next share the DenizButtonBorder type and differ only by the SignIn suffix
   * of their ids, so bind looks each up separately.
   */
  @NonNull
  public final DenizButtonBorder dBtnContinueWithoutRegister;

  @NonNull
  public final DenizButtonBorder dBtnContinueWithoutRegisterSignIn;

  @NonNull
  public final DenizButton dBtnSignUp;

  /**
   * The only DenizPhoneEditText here; the other six text inputs are DenizEditText.
   */
  @NonNull
  public final DenizPhoneEditText dePhoneTxt;

  @NonNull
  public final DenizEditText deTxtEmail;

  @NonNull
  public final DenizEditText deTxtEmailSignIn;

  @NonNull
  public final DenizEditText deTxtName;

  @NonNull
  public final DenizEditText deTxtPassword;

  @NonNull
  public final DenizEditText deTxtPasswordSignIn;

  @NonNull
  public final DenizEditText deTxtSurname;

  /**
   * Four LinearLayout children follow; they are distinct from the root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llgoogle;

  /**
   * The Material Components TabLayout type; the layout must declare that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * One of nine txt-prefixed TextViews; bind checks only that each exists, not its text or
   * visibility.
   */
  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtNotificationEmail;

  @NonNull
  public final TextView txtNotificationSms;

  @NonNull
  public final TextView txtSignIn;

  @NonNull
  public final TextView txtSignInBottom;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final TextView txtSignUpBottom;

  @NonNull
  public final TextView txtTermsAndPrivacy;

  /**
   * Held as a bare View, so any view class carrying this id satisfies bind; only its absence can
   * fail the lookup.
   */
  @NonNull
  public final View viewFocus;

  /**
   * Takes the root and all thirty children in the order bind finds them; being private, it is
   * reached only through bind.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnter,
      @NonNull CheckBox cBoxNotificationEmail, @NonNull CheckBox cBoxNotificationSms,
      @NonNull CheckBox cBoxTermsAndPrivacy, @NonNull RoundRectView clContent,
      @NonNull DenizButtonBorder dBtnContinueWithoutRegister,
      @NonNull DenizButtonBorder dBtnContinueWithoutRegisterSignIn,
      @NonNull DenizButton dBtnSignUp, @NonNull DenizPhoneEditText dePhoneTxt,
      @NonNull DenizEditText deTxtEmail, @NonNull DenizEditText deTxtEmailSignIn,
      @NonNull DenizEditText deTxtName, @NonNull DenizEditText deTxtPassword,
      @NonNull DenizEditText deTxtPasswordSignIn, @NonNull DenizEditText deTxtSurname,
      @NonNull LinearLayout llFacebook, @NonNull LinearLayout llSignIn,
      @NonNull LinearLayout llSignUp, @NonNull LinearLayout llgoogle, @NonNull TabLayout tabLayout,
      @NonNull TextView txtError, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtNotificationEmail, @NonNull TextView txtNotificationSms,
      @NonNull TextView txtSignIn, @NonNull TextView txtSignInBottom, @NonNull TextView txtSignUp,
      @NonNull TextView txtSignUpBottom, @NonNull TextView txtTermsAndPrivacy,
      @NonNull View viewFocus) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.cBoxNotificationEmail = cBoxNotificationEmail;
    this.cBoxNotificationSms = cBoxNotificationSms;
    this.cBoxTermsAndPrivacy = cBoxTermsAndPrivacy;
    this.clContent = clContent;
    this.dBtnContinueWithoutRegister = dBtnContinueWithoutRegister;
    this.dBtnContinueWithoutRegisterSignIn = dBtnContinueWithoutRegisterSignIn;
    this.dBtnSignUp = dBtnSignUp;
    this.dePhoneTxt = dePhoneTxt;
    this.deTxtEmail = deTxtEmail;
    this.deTxtEmailSignIn = deTxtEmailSignIn;
    this.deTxtName = deTxtName;
    this.deTxtPassword = deTxtPassword;
    this.deTxtPasswordSignIn = deTxtPasswordSignIn;
    this.deTxtSurname = deTxtSurname;
    this.llFacebook = llFacebook;
    this.llSignIn = llSignIn;
    this.llSignUp = llSignUp;
    this.llgoogle = llgoogle;
    this.tabLayout = tabLayout;
    this.txtError = txtError;
    this.txtForgotPassword = txtForgotPassword;
    this.txtNotificationEmail = txtNotificationEmail;
    this.txtNotificationSms = txtNotificationSms;
    this.txtSignIn = txtSignIn;
    this.txtSignInBottom = txtSignInBottom;
    this.txtSignUp = txtSignUp;
    this.txtSignUpBottom = txtSignUpBottom;
    this.txtTermsAndPrivacy = txtTermsAndPrivacy;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params; the false argument
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The lookups run in this fixed order from btnEnter to viewFocus, so when several views are
      // missing, only the earliest in this order is named.
      id = R.id.btnEnter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        // break leaves the whole labelled block, skipping every later lookup and the constructor
        // call.
        break missingId;
      }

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

      id = R.id.cBoxTermsAndPrivacy;
      CheckBox cBoxTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cBoxTermsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.clContent;
      // If a view with this id is not a RoundRectView, this generic assignment throws
      // ClassCastException instead of the missing-view message.
      RoundRectView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dBtnContinueWithoutRegister;
      DenizButtonBorder dBtnContinueWithoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (dBtnContinueWithoutRegister == null) {
        break missingId;
      }

      id = R.id.dBtnContinueWithoutRegisterSignIn;
      DenizButtonBorder dBtnContinueWithoutRegisterSignIn = ViewBindings.findChildViewById(rootView, id);
      if (dBtnContinueWithoutRegisterSignIn == null) {
        break missingId;
      }

      id = R.id.dBtnSignUp;
      DenizButton dBtnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSignUp == null) {
        break missingId;
      }

      id = R.id.dePhoneTxt;
      DenizPhoneEditText dePhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (dePhoneTxt == null) {
        break missingId;
      }

      id = R.id.deTxtEmail;
      DenizEditText deTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (deTxtEmail == null) {
        break missingId;
      }

      id = R.id.deTxtEmailSignIn;
      DenizEditText deTxtEmailSignIn = ViewBindings.findChildViewById(rootView, id);
      if (deTxtEmailSignIn == null) {
        break missingId;
      }

      id = R.id.deTxtName;
      DenizEditText deTxtName = ViewBindings.findChildViewById(rootView, id);
      if (deTxtName == null) {
        break missingId;
      }

      id = R.id.deTxtPassword;
      DenizEditText deTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (deTxtPassword == null) {
        break missingId;
      }

      id = R.id.deTxtPasswordSignIn;
      DenizEditText deTxtPasswordSignIn = ViewBindings.findChildViewById(rootView, id);
      if (deTxtPasswordSignIn == null) {
        break missingId;
      }

      id = R.id.deTxtSurname;
      DenizEditText deTxtSurname = ViewBindings.findChildViewById(rootView, id);
      if (deTxtSurname == null) {
        break missingId;
      }

      id = R.id.llFacebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llSignIn;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.llSignUp;
      LinearLayout llSignUp = ViewBindings.findChildViewById(rootView, id);
      if (llSignUp == null) {
        break missingId;
      }

      id = R.id.llgoogle;
      LinearLayout llgoogle = ViewBindings.findChildViewById(rootView, id);
      if (llgoogle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtNotificationEmail;
      TextView txtNotificationEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationEmail == null) {
        break missingId;
      }

      id = R.id.txtNotificationSms;
      TextView txtNotificationSms = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationSms == null) {
        break missingId;
      }

      id = R.id.txtSignIn;
      TextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      id = R.id.txtSignInBottom;
      TextView txtSignInBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtSignInBottom == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.txtSignUpBottom;
      TextView txtSignUpBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUpBottom == null) {
        break missingId;
      }

      id = R.id.txtTermsAndPrivacy;
      TextView txtTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.viewFocus;
      View viewFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly; with six DenizEditText and
      // ten TextView parameters, a swap between neighbours of one type would still compile but
      // bind views to the wrong fields.
      return new ActivityWelcomeBinding((LinearLayout) rootView, btnEnter, cBoxNotificationEmail,
          cBoxNotificationSms, cBoxTermsAndPrivacy, clContent, dBtnContinueWithoutRegister,
          dBtnContinueWithoutRegisterSignIn, dBtnSignUp, dePhoneTxt, deTxtEmail, deTxtEmailSignIn,
          deTxtName, deTxtPassword, deTxtPasswordSignIn, deTxtSurname, llFacebook, llSignIn,
          llSignUp, llgoogle, tabLayout, txtError, txtForgotPassword, txtNotificationEmail,
          txtNotificationSms, txtSignIn, txtSignInBottom, txtSignUp, txtSignUpBottom,
          txtTermsAndPrivacy, viewFocus);
    }
    // Example: if every view through txtSignUp exists but txtSignUpBottom is missing, id holds
    // R.id.txtSignUpBottom, the message ends in id/txtSignUpBottom, and txtTermsAndPrivacy and
    // viewFocus are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
