/*
 * Wraps one inflated row_installment layout and keeps typed references to its root LinearLayout
 * and four child views. Both inflate overloads end in bind. bind looks up each child by id and
 * then casts the root. It either builds the binding through the private constructor or throws,
 * naming the first id it could not find. Callers read the public final fields afterwards instead
 * of searching the view tree again.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;

public final class RowInstallmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MoneyTextView mTxtPrice;

    @NonNull
    public final MoneyTextView mTxtTotalPrice;

    @NonNull
    public final RadioButton rBtnInstallmentCount;

    @NonNull
    public final TextView txtInstallmentCount;

    /**
     * Private, so a binding is only built by bind after every lookup succeeded, which is why each
     * field can be marked NonNull.
     */
    private RowInstallmentBinding(@NonNull LinearLayout rootView, @NonNull MoneyTextView mTxtPrice,
            @NonNull MoneyTextView mTxtTotalPrice, @NonNull RadioButton rBtnInstallmentCount,
            @NonNull TextView txtInstallmentCount) {
        this.rootView = rootView;
        this.mTxtPrice = mTxtPrice;
        this.mTxtTotalPrice = mTxtTotalPrice;
        this.rBtnInstallmentCount = rBtnInstallmentCount;
        this.txtInstallmentCount = txtInstallmentCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false inflates the row with no container layout parameters and
        // leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the row root. A given parent therefore only supplies layout
        // parameters, and attaching is done below.
        View root = inflater.inflate(R.layout.row_installment, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers that
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowInstallmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        missingId: {
            id = R.id.mTxtPrice;
            MoneyTextView mTxtPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTxtPrice == null) {
                break missingId;
            }

            id = R.id.mTxtTotalPrice;
            MoneyTextView mTxtTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTxtTotalPrice == null) {
                break missingId;
            }

            id = R.id.rBtnInstallmentCount;
            RadioButton rBtnInstallmentCount = ViewBindings.findChildViewById(rootView, id);
            if (rBtnInstallmentCount == null) {
                break missingId;
            }

            id = R.id.txtInstallmentCount;
            TextView txtInstallmentCount = ViewBindings.findChildViewById(rootView, id);
            if (txtInstallmentCount == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound view's root is not a
            // LinearLayout.
            return new RowInstallmentBinding((LinearLayout) rootView, mTxtPrice, mTxtTotalPrice,
                    rBtnInstallmentCount, txtInstallmentCount);
        }
        // Reached only through a break, with id still holding the failed lookup. For example, a
        // missing txtInstallmentCount gives a message ending in a name of the form
        // pkg:id/txtInstallmentCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
