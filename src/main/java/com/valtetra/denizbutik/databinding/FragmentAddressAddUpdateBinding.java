/*
 * Binds the address add/update form. bind looks up eighteen views one at a time in a fixed order:
 * the default checkbox, three combos, the save button, ten text inputs (counting the phone input),
 * two radio buttons and the toolbar. It then passes them all to the private constructor. The first
 * lookup that returns null ends the labelled block, and bind throws a NullPointerException naming
 * that id, so a binding exists only when every view was found. Apart from these final references,
 * the binding holds no state.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;
import com.valtetra.denizbutik.ui.widgets.DenizPhoneEditText;

/**
 * Binding for R.layout.fragment_address_add_update: the address form, its individual or corporate
 * fields and the save button.
 */
public final class FragmentAddressAddUpdateBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cBoxIsDefault;

  @NonNull
  public final DenizCombo comboCity;

  @NonNull
  public final DenizCombo comboCountry;

  @NonNull
  public final DenizCombo comboDistrict;

  @NonNull
  public final DenizButton dBtnSave;

  @NonNull
  public final DenizEditText inBody;

  /**
   * Typed as DenizPhoneEditText, unlike the other inputs, which are DenizEditText. The lookup's
   * result is cast to whatever the local variable declares, so a layout using another class here
   * fails with ClassCastException inside bind.
   */
  @NonNull
  public final DenizPhoneEditText inCellPhone;

  @NonNull
  public final DenizEditText inCompanyName;

  @NonNull
  public final DenizEditText inDetail;

  @NonNull
  public final DenizEditText inFullName;

  @NonNull
  public final DenizEditText inPostalCode;

  @NonNull
  public final DenizEditText inTCKN;

  @NonNull
  public final DenizEditText inTaxNo;

  @NonNull
  public final DenizEditText inTaxOffice;

  @NonNull
  public final DenizEditText inTitle;

  @NonNull
  public final RadioButton rBtnCorporate;

  @NonNull
  public final RadioButton rBtnIndividual;

  /**
   * A nested binding, not a View: bind wraps the toolbar view before construction.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after every view has been found. The constructor
   * stores the references and performs no checks of its own.
   */
  private FragmentAddressAddUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cBoxIsDefault, @NonNull DenizCombo comboCity,
      @NonNull DenizCombo comboCountry, @NonNull DenizCombo comboDistrict,
      @NonNull DenizButton dBtnSave, @NonNull DenizEditText inBody,
      @NonNull DenizPhoneEditText inCellPhone, @NonNull DenizEditText inCompanyName,
      @NonNull DenizEditText inDetail, @NonNull DenizEditText inFullName,
      @NonNull DenizEditText inPostalCode, @NonNull DenizEditText inTCKN,
      @NonNull DenizEditText inTaxNo, @NonNull DenizEditText inTaxOffice,
      @NonNull DenizEditText inTitle, @NonNull RadioButton rBtnCorporate,
      @NonNull RadioButton rBtnIndividual, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cBoxIsDefault = cBoxIsDefault;
    this.comboCity = comboCity;
    this.comboCountry = comboCountry;
    this.comboDistrict = comboDistrict;
    this.dBtnSave = dBtnSave;
    this.inBody = inBody;
    this.inCellPhone = inCellPhone;
    this.inCompanyName = inCompanyName;
    this.inDetail = inDetail;
    this.inFullName = inFullName;
    this.inPostalCode = inPostalCode;
    this.inTCKN = inTCKN;
    this.inTaxNo = inTaxNo;
    this.inTaxOffice = inTaxOffice;
    this.inTitle = inTitle;
    this.rBtnCorporate = rBtnCorporate;
    this.rBtnIndividual = rBtnIndividual;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressAddUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressAddUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attaching happens through addView, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address_add_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressAddUpdateBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it holds the view that failed.
    // With the order below, a layout missing both comboCity and inTitle reports comboCity.
    int id;
    missingId: {
      id = R.id.cBoxIsDefault;
      CheckBox cBoxIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (cBoxIsDefault == null) {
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

      id = R.id.dBtnSave;
      DenizButton dBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSave == null) {
        break missingId;
      }

      id = R.id.inBody;
      DenizEditText inBody = ViewBindings.findChildViewById(rootView, id);
      if (inBody == null) {
        break missingId;
      }

      id = R.id.inCellPhone;
      DenizPhoneEditText inCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (inCellPhone == null) {
        break missingId;
      }

      id = R.id.inCompanyName;
      DenizEditText inCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (inCompanyName == null) {
        break missingId;
      }

      id = R.id.inDetail;
      DenizEditText inDetail = ViewBindings.findChildViewById(rootView, id);
      if (inDetail == null) {
        break missingId;
      }

      id = R.id.inFullName;
      DenizEditText inFullName = ViewBindings.findChildViewById(rootView, id);
      if (inFullName == null) {
        break missingId;
      }

      id = R.id.inPostalCode;
      DenizEditText inPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inPostalCode == null) {
        break missingId;
      }

      id = R.id.inTCKN;
      DenizEditText inTCKN = ViewBindings.findChildViewById(rootView, id);
      if (inTCKN == null) {
        break missingId;
      }

      id = R.id.inTaxNo;
      DenizEditText inTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (inTaxNo == null) {
        break missingId;
      }

      id = R.id.inTaxOffice;
      DenizEditText inTaxOffice = ViewBindings.findChildViewById(rootView, id);
      if (inTaxOffice == null) {
        break missingId;
      }

      id = R.id.inTitle;
      DenizEditText inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }

      id = R.id.rBtnCorporate;
      RadioButton rBtnCorporate = ViewBindings.findChildViewById(rootView, id);
      if (rBtnCorporate == null) {
        break missingId;
      }

      id = R.id.rBtnIndividual;
      RadioButton rBtnIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rBtnIndividual == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after the other seventeen views are found, so its own lookups
      // run last.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Arguments must follow the constructor's parameter order. Many share the DenizEditText
      // type, so swapping two would still compile and bind the wrong field.
      return new FragmentAddressAddUpdateBinding((LinearLayout) rootView, cBoxIsDefault, comboCity,
          comboCountry, comboDistrict, dBtnSave, inBody, inCellPhone, inCompanyName, inDetail,
          inFullName, inPostalCode, inTCKN, inTaxNo, inTaxOffice, inTitle, rBtnCorporate,
          rBtnIndividual, binding_toolbar);
    }
    // Reached only by a break from the block above. getResourceName gives the full name of the id
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
