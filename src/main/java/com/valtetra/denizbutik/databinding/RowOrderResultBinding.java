/*
 * Binds a row_order_result layout whose root is a RoundRectView holding a DenizButtonBorder. It is
 * built through inflate, which inflates detached, optionally adds the row to a parent, and calls
 * bind. bind needs only one lookup, because the second exposed view is the root itself.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.ui.widgets.DenizButtonBorder;

public final class RowOrderResultBinding implements ViewBinding {
    @NonNull
    private final RoundRectView rootView;

    @NonNull
    public final DenizButtonBorder dBtnContinueTrading;

    /**
     * Refers to the same object as rootView, so rrvOrderResult and getRoot() are interchangeable.
     */
    @NonNull
    public final RoundRectView rrvOrderResult;

    private RowOrderResultBinding(@NonNull RoundRectView rootView,
            @NonNull DenizButtonBorder dBtnContinueTrading, @NonNull RoundRectView rrvOrderResult) {
        this.rootView = rootView;
        this.dBtnContinueTrading = dBtnContinueTrading;
        this.rrvOrderResult = rrvOrderResult;
    }

    @Override
    @NonNull
    public RoundRectView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowOrderResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the RoundRectView root that bind
        // casts.
        View root = inflater.inflate(R.layout.row_order_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowOrderResultBinding bind(@NonNull View rootView) {
        // dBtnContinueTrading is the only looked-up view, so the error path can only ever name
        // that id.
        int id;
        missingId: {
            id = R.id.dBtnContinueTrading;
            DenizButtonBorder dBtnContinueTrading = ViewBindings.findChildViewById(rootView, id);
            if (dBtnContinueTrading == null) {
                break missingId;
            }

            // The root view itself is the rrvOrderResult view.
            RoundRectView rrvOrderResult = (RoundRectView) rootView;

            // Both casts fail with ClassCastException if the root is not a RoundRectView.
            return new RowOrderResultBinding((RoundRectView) rootView, dBtnContinueTrading, rrvOrderResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
