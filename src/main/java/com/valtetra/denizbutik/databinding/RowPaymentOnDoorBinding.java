/*
 * Binds a row_payment_on_door layout: a LinearLayout root holding a MoneyTextView and a
 * RadioButton. inflate creates the row detached, attaches it on request, and delegates to bind.
 * bind resolves the two ids in order and builds the binding through the private constructor, or
 * throws a NullPointerException naming the missing id.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;

public final class RowPaymentOnDoorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MoneyTextView mTxtPrice;

    @NonNull
    public final RadioButton rBtnPaymentType;

    /**
     * Reached only from bind once both views were found.
     */
    private RowPaymentOnDoorBinding(@NonNull LinearLayout rootView, @NonNull MoneyTextView mTxtPrice,
            @NonNull RadioButton rBtnPaymentType) {
        this.rootView = rootView;
        this.mTxtPrice = mTxtPrice;
        this.rBtnPaymentType = rBtnPaymentType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPaymentOnDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPaymentOnDoorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the row root rather than the parent reaches
        // bind.
        View root = inflater.inflate(R.layout.row_payment_on_door, parent, false);
        // A true flag needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPaymentOnDoorBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        // mTxtPrice is checked before rBtnPaymentType. If both are missing, the message names
        // mTxtPrice.
        missingId: {
            id = R.id.mTxtPrice;
            MoneyTextView mTxtPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTxtPrice == null) {
                break missingId;
            }

            id = R.id.rBtnPaymentType;
            RadioButton rBtnPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (rBtnPaymentType == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RowPaymentOnDoorBinding((LinearLayout) rootView, mTxtPrice,
                    rBtnPaymentType);
        }
        // For example, when rBtnPaymentType alone is missing, id equals R.id.rBtnPaymentType here
        // and the message ends with a name of the form pkg:id/rBtnPaymentType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
