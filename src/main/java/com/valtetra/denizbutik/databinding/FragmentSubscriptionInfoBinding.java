/*
 * Gives typed access to the views of the fragment_subscription_info layout: a RoundRectView, five
 * DenizCombo fields, a DenizButton, four DenizEditText fields, one DenizPhoneEditText, two
 * RadioButtons, a ScrollView and the toolbar include. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves all sixteen ids one after another, wraps the toolbar
 * include in a ToolbarBinding, and builds the object through the private constructor. A layout
 * missing any of these views makes bind throw rather than return an object with null fields.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;
import com.valtetra.denizbutik.ui.widgets.DenizPhoneEditText;

/**
 * Every field is final and set only by the private constructor, so an instance stays tied to one
 * inflated view tree. A new tree needs a new bind call.
 */
public final class FragmentSubscriptionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectView clContent;

  @NonNull
  public final DenizCombo comboBirthDate;

  @NonNull
  public final DenizCombo comboCity;

  @NonNull
  public final DenizCombo comboCountry;

  @NonNull
  public final DenizCombo comboDistrict;

  @NonNull
  public final DenizCombo comboEducation;

  @NonNull
  public final DenizButton dBtnSave;

  @NonNull
  public final DenizEditText deTxtEmail;

  @NonNull
  public final DenizPhoneEditText deTxtMobilePhone;

  @NonNull
  public final DenizEditText deTxtName;

  @NonNull
  public final DenizEditText deTxtOccupation;

  @NonNull
  public final DenizEditText deTxtSurname;

  @NonNull
  public final RadioButton rBtnFemale;

  @NonNull
  public final RadioButton rBtnMale;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a binding object rather than a View, so callers reach the included layout through that
   * binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that none of the arguments is null.
   */
  private FragmentSubscriptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectView clContent, @NonNull DenizCombo comboBirthDate,
      @NonNull DenizCombo comboCity, @NonNull DenizCombo comboCountry,
      @NonNull DenizCombo comboDistrict, @NonNull DenizCombo comboEducation,
      @NonNull DenizButton dBtnSave, @NonNull DenizEditText deTxtEmail,
      @NonNull DenizPhoneEditText deTxtMobilePhone, @NonNull DenizEditText deTxtName,
      @NonNull DenizEditText deTxtOccupation, @NonNull DenizEditText deTxtSurname,
      @NonNull RadioButton rBtnFemale, @NonNull RadioButton rBtnMale, @NonNull ScrollView scrollView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.comboBirthDate = comboBirthDate;
    this.comboCity = comboCity;
    this.comboCountry = comboCountry;
    this.comboDistrict = comboDistrict;
    this.comboEducation = comboEducation;
    this.dBtnSave = dBtnSave;
    this.deTxtEmail = deTxtEmail;
    this.deTxtMobilePhone = deTxtMobilePhone;
    this.deTxtName = deTxtName;
    this.deTxtOccupation = deTxtOccupation;
    this.deTxtSurname = deTxtSurname;
    this.rBtnFemale = rBtnFemale;
    this.rBtnMale = rBtnMale;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can read layout parameters from it. The root is added
    // to parent only when attachToParent is true, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_subscription_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: any null lookup breaks past the return to the code that
    // builds the error, while id still holds the id that failed.
    missingId: {
      id = R.id.clContent;
      RoundRectView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The order of these steps fixes which view is reported. With both comboCity and
      // comboDistrict missing, the break happens at comboCity and only that id reaches the
      // message.
      id = R.id.comboBirthDate;
      DenizCombo comboBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (comboBirthDate == null) {
        break missingId;
      }

      id = R.id.comboCity;
      DenizCombo comboCity = ViewBindings.findChildViewById(rootView, id);
      if (comboCity == null) {
        break missingId;
      }

      id = R.id.comboCountry;
      DenizCombo comboCountry = ViewBindings.findChildViewById(rootView, id);
      if (comboCountry == null) {
        break missingId;
      }

      id = R.id.comboDistrict;
      DenizCombo comboDistrict = ViewBindings.findChildViewById(rootView, id);
      if (comboDistrict == null) {
        break missingId;
      }

      id = R.id.comboEducation;
      DenizCombo comboEducation = ViewBindings.findChildViewById(rootView, id);
      if (comboEducation == null) {
        break missingId;
      }

      id = R.id.dBtnSave;
      DenizButton dBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSave == null) {
        break missingId;
      }

      id = R.id.deTxtEmail;
      DenizEditText deTxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (deTxtEmail == null) {
        break missingId;
      }

      id = R.id.deTxtMobilePhone;
      DenizPhoneEditText deTxtMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (deTxtMobilePhone == null) {
        break missingId;
      }

      id = R.id.deTxtName;
      DenizEditText deTxtName = ViewBindings.findChildViewById(rootView, id);
      if (deTxtName == null) {
        break missingId;
      }

      id = R.id.deTxtOccupation;
      DenizEditText deTxtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (deTxtOccupation == null) {
        break missingId;
      }

      id = R.id.deTxtSurname;
      DenizEditText deTxtSurname = ViewBindings.findChildViewById(rootView, id);
      if (deTxtSurname == null) {
        break missingId;
      }

      id = R.id.rBtnFemale;
      RadioButton rBtnFemale = ViewBindings.findChildViewById(rootView, id);
      if (rBtnFemale == null) {
        break missingId;
      }

      id = R.id.rBtnMale;
      RadioButton rBtnMale = ViewBindings.findChildViewById(rootView, id);
      if (rBtnMale == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is an included layout; it is then
      // wrapped in a ToolbarBinding before construction.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout to match the declared type of rootView and getRoot. A
      // layout whose root is another type would throw ClassCastException here.
      return new FragmentSubscriptionInfoBinding((LinearLayout) rootView, clContent, comboBirthDate,
          comboCity, comboCountry, comboDistrict, comboEducation, dBtnSave, deTxtEmail,
          deTxtMobilePhone, deTxtName, deTxtOccupation, deTxtSurname, rBtnFemale, rBtnMale,
          scrollView, binding_toolbar);
    }
    // This point is reached only through a break, so id is always the one whose lookup returned
    // null; the NullPointerException message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
