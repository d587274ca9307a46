/*
 * Binds the eleven child views of one row_order_detail layout, whose root is a LinearLayout. The
 * views are an image, three nested LinearLayouts, two money fields and five text fields. inflate
 * builds the row and hands it to bind. bind checks each id in field order and only then calls the
 * private constructor. A missing id aborts with a NullPointerException that names it. After
 * construction the fields are fixed, so holders can keep the binding for the row's lifetime
 * without further lookups.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowOrderDetailBinding implements ViewBinding {
    /**
     * The row root, returned by getRoot. bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imView;

    /**
     * llColor, llMain and llSize are containers bound like any leaf view, so code can show or hide
     * a whole group through them.
     */
    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llSize;

    @NonNull
    public final MoneyTextView mTxtTotalPrice;

    @NonNull
    public final MoneyTextView mTxtUnitPrice;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtColor;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtProductCode;

    @NonNull
    public final TextView txtSize;

    /**
     * Private. The only caller is bind, which reaches it only after all eleven lookups succeeded.
     */
    private RowOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView imView,
            @NonNull LinearLayout llColor, @NonNull LinearLayout llMain, @NonNull LinearLayout llSize,
            @NonNull MoneyTextView mTxtTotalPrice, @NonNull MoneyTextView mTxtUnitPrice,
            @NonNull TextView txtAmount, @NonNull TextView txtColor, @NonNull TextView txtName,
            @NonNull TextView txtProductCode, @NonNull TextView txtSize) {
        this.rootView = rootView;
        this.imView = imView;
        this.llColor = llColor;
        this.llMain = llMain;
        this.llSize = llSize;
        this.mTxtTotalPrice = mTxtTotalPrice;
        this.mTxtUnitPrice = mTxtUnitPrice;
        this.txtAmount = txtAmount;
        this.txtColor = txtColor;
        this.txtName = txtName;
        this.txtProductCode = txtProductCode;
        this.txtSize = txtSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so the returned view is the row root that bind expects. A
        // parent, if passed, contributes only layout parameters.
        View root = inflater.inflate(R.layout.row_order_detail, parent, false);
        // When true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOrderDetailBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        // Eleven lookups run in field order, imView first and txtSize last.
        missingId: {
            id = R.id.imView;
            RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
            if (imView == null) {
                break missingId;
            }

            id = R.id.llColor;
            LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
            if (llColor == null) {
                break missingId;
            }

            // findChildViewById searches below rootView, so llMain has to be a descendant and
            // cannot be the root LinearLayout itself.
            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llSize;
            LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
            if (llSize == null) {
                break missingId;
            }

            id = R.id.mTxtTotalPrice;
            MoneyTextView mTxtTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTxtTotalPrice == null) {
                break missingId;
            }

            id = R.id.mTxtUnitPrice;
            MoneyTextView mTxtUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTxtUnitPrice == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtColor;
            TextView txtColor = ViewBindings.findChildViewById(rootView, id);
            if (txtColor == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtProductCode;
            TextView txtProductCode = ViewBindings.findChildViewById(rootView, id);
            if (txtProductCode == null) {
                break missingId;
            }

            // Last lookup. For example, if only txtSize is missing, the ten earlier lookups pass
            // and the break leaves id equal to R.id.txtSize.
            id = R.id.txtSize;
            TextView txtSize = ViewBindings.findChildViewById(rootView, id);
            if (txtSize == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // every child was found.
            return new RowOrderDetailBinding((LinearLayout) rootView, imView, llColor, llMain, llSize,
                    mTxtTotalPrice, mTxtUnitPrice, txtAmount, txtColor, txtName, txtProductCode,
                    txtSize);
        }
        // getResourceName turns the numeric id into a readable name of the form pkg:id/entry, so
        // the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
