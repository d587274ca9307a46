/*
 * Binds the fragment_return_claim_add layout, a LinearLayout form with three DenizCombo pickers,
 * three DenizEditText inputs, two buttons, an ExpansionLayout, a product list, total-amount views
 * and an included toolbar. inflate builds the tree without attaching it, adds it to the parent
 * only when attachToParent is true, and passes the root to bind. bind resolves fourteen children
 * in a fixed order. It then either returns a holder whose public final fields are set once in the
 * private constructor, or throws and names the first missing id.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.expansionpanel.ExpansionLayout;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizButtonBorder;
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.DenizEditText;

public final class FragmentReturnClaimAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DenizCombo comboCancelReturnReason;

  @NonNull
  public final DenizCombo comboCancelReturnType;

  @NonNull
  public final DenizCombo comboOrderNo;

  @NonNull
  public final DenizButtonBorder dBtnCancelAll;

  @NonNull
  public final DenizButton dBtnSave;

  @NonNull
  public final DenizEditText deIBAN;

  @NonNull
  public final DenizEditText deNotes;

  @NonNull
  public final DenizEditText deTxtNameSurname;

  @NonNull
  public final ExpansionLayout elProducts;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RecyclerView rvReturnProducts;

  /**
   * Unlike the other fields, this one is a nested binding for the included layout, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentReturnClaimAddBinding(@NonNull LinearLayout rootView,
      @NonNull DenizCombo comboCancelReturnReason, @NonNull DenizCombo comboCancelReturnType,
      @NonNull DenizCombo comboOrderNo, @NonNull DenizButtonBorder dBtnCancelAll,
      @NonNull DenizButton dBtnSave, @NonNull DenizEditText deIBAN, @NonNull DenizEditText deNotes,
      @NonNull DenizEditText deTxtNameSurname, @NonNull ExpansionLayout elProducts,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTotalAmount,
      @NonNull RecyclerView rvReturnProducts, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.comboCancelReturnReason = comboCancelReturnReason;
    this.comboCancelReturnType = comboCancelReturnType;
    this.comboOrderNo = comboOrderNo;
    this.dBtnCancelAll = dBtnCancelAll;
    this.dBtnSave = dBtnSave;
    this.deIBAN = deIBAN;
    this.deNotes = deNotes;
    this.deTxtNameSurname = deTxtNameSurname;
    this.elProducts = elProducts;
    this.llContent = llContent;
    this.llTotalAmount = llTotalAmount;
    this.rvReturnProducts = rvReturnProducts;
    this.toolbar = toolbar;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnClaimAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnClaimAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // for that parent. The manual addView below then does the attaching, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_return_claim_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnClaimAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in the order below. A null from any of them breaks out of the block and
    // skips the constructor call, so no partly filled binding is returned. For example, if
    // dBtnSave is absent, the four earlier views are found, id is left at R.id.dBtnSave, and the
    // thrown message carries that id's resource name.
    missingId: {
      id = R.id.comboCancelReturnReason;
      DenizCombo comboCancelReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (comboCancelReturnReason == null) {
        break missingId;
      }

      id = R.id.comboCancelReturnType;
      DenizCombo comboCancelReturnType = ViewBindings.findChildViewById(rootView, id);
      if (comboCancelReturnType == null) {
        break missingId;
      }

      id = R.id.comboOrderNo;
      DenizCombo comboOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (comboOrderNo == null) {
        break missingId;
      }

      id = R.id.dBtnCancelAll;
      DenizButtonBorder dBtnCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (dBtnCancelAll == null) {
        break missingId;
      }

      id = R.id.dBtnSave;
      DenizButton dBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSave == null) {
        break missingId;
      }

      id = R.id.deIBAN;
      DenizEditText deIBAN = ViewBindings.findChildViewById(rootView, id);
      if (deIBAN == null) {
        break missingId;
      }

      id = R.id.deNotes;
      DenizEditText deNotes = ViewBindings.findChildViewById(rootView, id);
      if (deNotes == null) {
        break missingId;
      }

      id = R.id.deTxtNameSurname;
      DenizEditText deTxtNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (deTxtNameSurname == null) {
        break missingId;
      }

      id = R.id.elProducts;
      // The ExpansionLayout comes from a bundled library package. Like the custom Deniz widgets,
      // it is matched only by id and cast to its declared class.
      ExpansionLayout elProducts = ViewBindings.findChildViewById(rootView, id);
      if (elProducts == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.rvReturnProducts;
      RecyclerView rvReturnProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built here, between lookups. If txtTotalAmount is then missing,
      // this binding is discarded along with the views found so far.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: fifteen values in all, the root plus the
      // fourteen children found above. The root must be a LinearLayout for the cast to succeed.
      return new FragmentReturnClaimAddBinding((LinearLayout) rootView, comboCancelReturnReason,
          comboCancelReturnType, comboOrderNo, dBtnCancelAll, dBtnSave, deIBAN, deNotes,
          deTxtNameSurname, elProducts, llContent, llTotalAmount, rvReturnProducts, binding_toolbar,
          txtTotalAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
