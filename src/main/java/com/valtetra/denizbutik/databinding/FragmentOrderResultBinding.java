/*
 * Binds the order-result layout, whose LinearLayout root must contain a RecyclerView with id
 * rvOrderResult. inflate runs the same inflate-then-bind path as the other bindings, with a single
 * lookup.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class FragmentOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderResult;

  private FragmentOrderResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderResult) {
    this.rootView = rootView;
    this.rvOrderResult = rvOrderResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root rather than the parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.rvOrderResult;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment.
      RecyclerView rvOrderResult = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderResult == null) {
        break missingId;
      }

      return new FragmentOrderResultBinding((LinearLayout) rootView, rvOrderResult);
    }
    // Example: without rvOrderResult, the message ends with a name of the form
    // package:id/rvOrderResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
