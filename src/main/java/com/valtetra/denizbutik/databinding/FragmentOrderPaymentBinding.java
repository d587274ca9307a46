/*
 * Wraps an inflated order-payment layout in one object that exposes its two checkboxes, month and
 * year combos, card, CVV and name inputs, card-shaped containers, two RecyclerViews, option and
 * agreement text views and two nested bindings. Both inflate overloads end in bind, which looks up
 * twenty-three child ids beneath the root in a fixed order before the private constructor runs. A
 * view that is hidden still counts as present, because the lookups find views whatever their
 * visibility. Only a view absent from the tree stops binding, with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.DenizCreditCardEditText;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;

public final class FragmentOrderPaymentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it. bind casts the incoming view to LinearLayout, so the layout's
   * outermost element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cBox3dSecure;

  @NonNull
  public final CheckBox cBoxPrivacyPolicy;

  @NonNull
  public final DenizCombo comboMonth;

  @NonNull
  public final DenizCombo comboYear;

  @NonNull
  public final DenizEditText inCVV;

  @NonNull
  public final DenizCreditCardEditText inCreditCard;

  @NonNull
  public final DenizEditText inNameSurname;

  /**
   * Nested binding built from the included view's root; fields of the include are reached through
   * it rather than directly on this class.
   */
  @NonNull
  public final IncludeConfirmBasketBinding includeConfirmBasket;

  @NonNull
  public final RoundRectView rrv3dSecure;

  @NonNull
  public final RoundRectView rrvCardInfo;

  @NonNull
  public final RoundRectView rrvInstallment;

  @NonNull
  public final RoundRectView rrvPaymentOnDoor;

  @NonNull
  public final RoundRectView rrvPaymentOnDoorNotFound;

  @NonNull
  public final RoundRectView rrvPaymentTypes;

  @NonNull
  public final RecyclerView rvInstallment;

  @NonNull
  public final RecyclerView rvPaymentOnDoor;

  /**
   * Nested binding for the view with R.id.toolbar found beneath this root.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txt3dSecure;

  @NonNull
  public final TextView txtOptCreditCard;

  @NonNull
  public final TextView txtOptPayOnDoor;

  @NonNull
  public final TextView txtOptWire;

  @NonNull
  public final TextView txtPaymentAtDoorNotFound;

  @NonNull
  public final TextView txtSellingAgreement;

  /**
   * Private constructor; bind calls it only once every argument has been found, so none of the
   * public fields can be null.
   */
  private FragmentOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cBox3dSecure, @NonNull CheckBox cBoxPrivacyPolicy,
      @NonNull DenizCombo comboMonth, @NonNull DenizCombo comboYear, @NonNull DenizEditText inCVV,
      @NonNull DenizCreditCardEditText inCreditCard, @NonNull DenizEditText inNameSurname,
      @NonNull IncludeConfirmBasketBinding includeConfirmBasket,
      @NonNull RoundRectView rrv3dSecure, @NonNull RoundRectView rrvCardInfo,
      @NonNull RoundRectView rrvInstallment, @NonNull RoundRectView rrvPaymentOnDoor,
      @NonNull RoundRectView rrvPaymentOnDoorNotFound, @NonNull RoundRectView rrvPaymentTypes,
      @NonNull RecyclerView rvInstallment, @NonNull RecyclerView rvPaymentOnDoor,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txt3dSecure,
      @NonNull TextView txtOptCreditCard, @NonNull TextView txtOptPayOnDoor,
      @NonNull TextView txtOptWire, @NonNull TextView txtPaymentAtDoorNotFound,
      @NonNull TextView txtSellingAgreement) {
    this.rootView = rootView;
    this.cBox3dSecure = cBox3dSecure;
    this.cBoxPrivacyPolicy = cBoxPrivacyPolicy;
    this.comboMonth = comboMonth;
    this.comboYear = comboYear;
    this.inCVV = inCVV;
    this.inCreditCard = inCreditCard;
    this.inNameSurname = inNameSurname;
    this.includeConfirmBasket = includeConfirmBasket;
    this.rrv3dSecure = rrv3dSecure;
    this.rrvCardInfo = rrvCardInfo;
    this.rrvInstallment = rrvInstallment;
    this.rrvPaymentOnDoor = rrvPaymentOnDoor;
    this.rrvPaymentOnDoorNotFound = rrvPaymentOnDoorNotFound;
    this.rrvPaymentTypes = rrvPaymentTypes;
    this.rvInstallment = rvInstallment;
    this.rvPaymentOnDoor = rvPaymentOnDoor;
    this.toolbar = toolbar;
    this.txt3dSecure = txt3dSecure;
    this.txtOptCreditCard = txtOptCreditCard;
    this.txtOptPayOnDoor = txtOptPayOnDoor;
    this.txtOptWire = txtOptWire;
    this.txtPaymentAtDoorNotFound = txtPaymentAtDoorNotFound;
    this.txtSellingAgreement = txtSellingAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind, which after inflate is the layout root itself even when
    // attachToParent added it to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates a detached tree without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: with true the inflater would return the
    // parent, and bind would search the wrong tree. The parent still supplies the LayoutParams
    // type.
    View root = inflater.inflate(R.layout.fragment_order_payment, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here the path is the same as calling bind on an existing tree.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each break leaves id set to the view just searched for. The return sits inside the block, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.cBox3dSecure;
      // The unchecked generic result is cast at assignment, so a view with this id but another
      // class raises ClassCastException before the null check.
      CheckBox cBox3dSecure = ViewBindings.findChildViewById(rootView, id);
      if (cBox3dSecure == null) {
        break missingId;
      }

      id = R.id.cBoxPrivacyPolicy;
      CheckBox cBoxPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cBoxPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.comboMonth;
      DenizCombo comboMonth = ViewBindings.findChildViewById(rootView, id);
      if (comboMonth == null) {
        break missingId;
      }

      id = R.id.comboYear;
      DenizCombo comboYear = ViewBindings.findChildViewById(rootView, id);
      if (comboYear == null) {
        break missingId;
      }

      id = R.id.inCVV;
      DenizEditText inCVV = ViewBindings.findChildViewById(rootView, id);
      if (inCVV == null) {
        break missingId;
      }

      id = R.id.inCreditCard;
      DenizCreditCardEditText inCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (inCreditCard == null) {
        break missingId;
      }

      id = R.id.inNameSurname;
      DenizEditText inNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (inNameSurname == null) {
        break missingId;
      }

      id = R.id.includeConfirmBasket;
      // Found as plain View and converted on the next line, after the null check, so
      // IncludeConfirmBasketBinding.bind receives a non-null view.
      View includeConfirmBasket = ViewBindings.findChildViewById(rootView, id);
      if (includeConfirmBasket == null) {
        break missingId;
      }
      IncludeConfirmBasketBinding includeConfirmBasketBinding = IncludeConfirmBasketBinding.bind(includeConfirmBasket);

      id = R.id.rrv3dSecure;
      RoundRectView rrv3dSecure = ViewBindings.findChildViewById(rootView, id);
      if (rrv3dSecure == null) {
        break missingId;
      }

      id = R.id.rrvCardInfo;
      RoundRectView rrvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rrvCardInfo == null) {
        break missingId;
      }

      id = R.id.rrvInstallment;
      RoundRectView rrvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rrvInstallment == null) {
        break missingId;
      }

      id = R.id.rrvPaymentOnDoor;
      RoundRectView rrvPaymentOnDoor = ViewBindings.findChildViewById(rootView, id);
      if (rrvPaymentOnDoor == null) {
        break missingId;
      }

      id = R.id.rrvPaymentOnDoorNotFound;
      // Required even though its name suggests it is only shown in some cases; leaving it out of
      // the layout fails binding instead of yielding a null field.
      RoundRectView rrvPaymentOnDoorNotFound = ViewBindings.findChildViewById(rootView, id);
      if (rrvPaymentOnDoorNotFound == null) {
        break missingId;
      }

      id = R.id.rrvPaymentTypes;
      RoundRectView rrvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rrvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.rvInstallment;
      RecyclerView rvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallment == null) {
        break missingId;
      }

      id = R.id.rvPaymentOnDoor;
      RecyclerView rvPaymentOnDoor = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentOnDoor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The search is limited to views beneath this rootView, so a shared id such as R.id.toolbar
      // resolves to this layout's copy.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.txt3dSecure;
      TextView txt3dSecure = ViewBindings.findChildViewById(rootView, id);
      if (txt3dSecure == null) {
        break missingId;
      }

      id = R.id.txtOptCreditCard;
      TextView txtOptCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (txtOptCreditCard == null) {
        break missingId;
      }

      id = R.id.txtOptPayOnDoor;
      TextView txtOptPayOnDoor = ViewBindings.findChildViewById(rootView, id);
      if (txtOptPayOnDoor == null) {
        break missingId;
      }

      id = R.id.txtOptWire;
      TextView txtOptWire = ViewBindings.findChildViewById(rootView, id);
      if (txtOptWire == null) {
        break missingId;
      }

      id = R.id.txtPaymentAtDoorNotFound;
      TextView txtPaymentAtDoorNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentAtDoorNotFound == null) {
        break missingId;
      }

      id = R.id.txtSellingAgreement;
      TextView txtSellingAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtSellingAgreement == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the LinearLayout cast fails
      // with ClassCastException for any other root class.
      return new FragmentOrderPaymentBinding((LinearLayout) rootView, cBox3dSecure,
          cBoxPrivacyPolicy, comboMonth, comboYear, inCVV, inCreditCard, inNameSurname,
          includeConfirmBasketBinding, rrv3dSecure, rrvCardInfo, rrvInstallment, rrvPaymentOnDoor,
          rrvPaymentOnDoorNotFound, rrvPaymentTypes, rvInstallment, rvPaymentOnDoor, toolbarBinding,
          txt3dSecure, txtOptCreditCard, txtOptPayOnDoor, txtOptWire, txtPaymentAtDoorNotFound,
          txtSellingAgreement);
    }
    // Example: if txtOptWire and txtSellingAgreement are both missing, the break at txtOptWire
    // leaves id as R.id.txtOptWire, so only that name, of the form package:id/txtOptWire, is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a caller from ever receiving a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
