/*
 * Holds typed references to the thirteen child views of one row_price_notification layout, whose
 * root is a LinearLayout. These include a SwipeRevealLayout, five nested LinearLayouts, two money
 * fields, an image and four text fields. inflate builds the row and passes it to bind. bind checks
 * each id in field order and only after all succeed calls the private constructor. The first
 * unresolved id ends the search with a NullPointerException naming it, so every field of a
 * returned binding is set and stays fixed.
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
import com.valtetra.denizbutik.ui.widgets.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowPriceNotificationBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imView;

    /**
     * llDelete and the other nested LinearLayouts are bound like leaf views, letting code reach a
     * whole group of content through one reference.
     */
    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final LinearLayout llThird;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final MoneyTextView mTxtOldPrice;

    @NonNull
    public final MoneyTextView mTxtPrice;

    /**
     * Looked up as a child, so the swipe container sits below the root LinearLayout rather than
     * being the root.
     */
    @NonNull
    public final SwipeRevealLayout swipeRl;

    @NonNull
    public final TextView txtColor;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtProductCode;

    @NonNull
    public final TextView txtStockCode;

    /**
     * Private. bind is the sole caller and passes every view only after its lookup returned
     * non-null.
     */
    private RowPriceNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView imView, @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llSecond,
            @NonNull LinearLayout llThird, @NonNull LinearLayout llTop,
            @NonNull MoneyTextView mTxtOldPrice, @NonNull MoneyTextView mTxtPrice,
            @NonNull SwipeRevealLayout swipeRl, @NonNull TextView txtColor, @NonNull TextView txtName,
            @NonNull TextView txtProductCode, @NonNull TextView txtStockCode) {
        this.rootView = rootView;
        this.imView = imView;
        this.llDelete = llDelete;
        this.llMain = llMain;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.llTop = llTop;
        this.mTxtOldPrice = mTxtOldPrice;
        this.mTxtPrice = mTxtPrice;
        this.swipeRl = swipeRl;
        this.txtColor = txtColor;
        this.txtName = txtName;
        this.txtProductCode = txtProductCode;
        this.txtStockCode = txtStockCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowPriceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment. The caller adds the row where it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowPriceNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so the inflater returns the row root. A parent, when
        // given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.row_price_notification, parent, false);
        // When true, parent must be non-null, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowPriceNotificationBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out and is reported by name.
        int id;
        // Thirteen lookups run in field order, from imView to txtStockCode. The order decides
        // which id is reported when several are absent.
        missingId: {
            id = R.id.imView;
            RoundedImageView imView = ViewBindings.findChildViewById(rootView, id);
            if (imView == null) {
                break missingId;
            }

            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llSecond;
            LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.llThird;
            LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
            if (llThird == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // mTxtOldPrice precedes mTxtPrice, so a layout lacking both reports mTxtOldPrice.
            id = R.id.mTxtOldPrice;
            MoneyTextView mTxtOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTxtOldPrice == null) {
                break missingId;
            }

            id = R.id.mTxtPrice;
            MoneyTextView mTxtPrice = ViewBindings.findChildViewById(rootView, id);
            if (mTxtPrice == null) {
                break missingId;
            }

            // findChildViewById searches the views below rootView. A swipeRl id placed on the root
            // itself would not be found here.
            id = R.id.swipeRl;
            SwipeRevealLayout swipeRl = ViewBindings.findChildViewById(rootView, id);
            if (swipeRl == null) {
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

            // Final lookup. If only txtStockCode is missing, the twelve earlier lookups succeed
            // and the break leaves id set to R.id.txtStockCode.
            id = R.id.txtStockCode;
            TextView txtStockCode = ViewBindings.findChildViewById(rootView, id);
            if (txtStockCode == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after all children were
            // already found.
            return new RowPriceNotificationBinding((LinearLayout) rootView, imView, llDelete, llMain,
                    llSecond, llThird, llTop, mTxtOldPrice, mTxtPrice, swipeRl, txtColor, txtName,
                    txtProductCode, txtStockCode);
        }
        // id holds the lookup that failed. getResourceName gives a name of the form pkg:id/entry,
        // for example ending in id/txtStockCode, which becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
