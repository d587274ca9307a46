/*
 * Holds typed references to the views of one row_order layout, whose root is a CardView. inflate
 * creates the row, optionally adds it to a parent, and passes it to bind. bind resolves all seven
 * children by id in a fixed order before calling the private constructor. The first id that cannot
 * be resolved stops the search and becomes a NullPointerException naming that resource, so a
 * returned binding always has every field set.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class RowOrderBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object passed to bind, cast to CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Both image fields use VectorImageView, so the layout must declare that type for these ids or
     * callers reading them would see a different class.
     */
    @NonNull
    public final VectorImageView imViewExpandCollapse;

    @NonNull
    public final VectorImageView imViewOrderStatus;

    @NonNull
    public final MoneyTextView mTxtAmount;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtOrderNo;

    @NonNull
    public final TextView txtOrderStatus;

    @NonNull
    public final TextView txtPaymentMethod;

    /**
     * Only bind calls this, once all seven lookups returned non-null views.
     */
    private RowOrderBinding(@NonNull CardView rootView,
            @NonNull VectorImageView imViewExpandCollapse, @NonNull VectorImageView imViewOrderStatus,
            @NonNull MoneyTextView mTxtAmount, @NonNull TextView txtDate, @NonNull TextView txtOrderNo,
            @NonNull TextView txtOrderStatus, @NonNull TextView txtPaymentMethod) {
        this.rootView = rootView;
        this.imViewExpandCollapse = imViewExpandCollapse;
        this.imViewOrderStatus = imViewOrderStatus;
        this.mTxtAmount = mTxtAmount;
        this.txtDate = txtDate;
        this.txtOrderNo = txtOrderNo;
        this.txtOrderStatus = txtOrderStatus;
        this.txtPaymentMethod = txtPaymentMethod;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that attach the row themselves later, such as list
        // adapters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here so the inflater returns the CardView itself. That keeps
        // the value handed to bind the row root even when a parent is given.
        View root = inflater.inflate(R.layout.row_order, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOrderBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        // Lookups follow field order. When several views are missing, only the first in this order
        // is named. For example, if both txtDate and txtOrderNo are absent, the message names
        // txtDate.
        missingId: {
            id = R.id.imViewExpandCollapse;
            VectorImageView imViewExpandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (imViewExpandCollapse == null) {
                break missingId;
            }

            id = R.id.imViewOrderStatus;
            VectorImageView imViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (imViewOrderStatus == null) {
                break missingId;
            }

            id = R.id.mTxtAmount;
            MoneyTextView mTxtAmount = ViewBindings.findChildViewById(rootView, id);
            if (mTxtAmount == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtOrderNo;
            TextView txtOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderNo == null) {
                break missingId;
            }

            id = R.id.txtOrderStatus;
            TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderStatus == null) {
                break missingId;
            }

            id = R.id.txtPaymentMethod;
            TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (txtPaymentMethod == null) {
                break missingId;
            }

            // A root that is not a CardView fails here with ClassCastException rather than with
            // the missing-view message.
            return new RowOrderBinding((CardView) rootView, imViewExpandCollapse, imViewOrderStatus,
                    mTxtAmount, txtDate, txtOrderNo, txtOrderStatus, txtPaymentMethod);
        }
        // id still holds the value set just before the failed break. For example, failing at
        // txtPaymentMethod yields a message ending in a name of the form pkg:id/txtPaymentMethod.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
