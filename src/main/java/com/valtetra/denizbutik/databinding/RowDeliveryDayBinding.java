/*
 * Binds the row_delivery_day layout, whose root is a RoundRectView that also serves as the
 * rrvContent field, and looks up the times list and the day label beneath it. inflate creates the
 * tree and calls bind, which fails with an exception naming the first absent child.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;

public final class RowDeliveryDayBinding implements ViewBinding {
  @NonNull
  private final RoundRectView rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final RoundRectView rrvContent;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TextView txtDay;

  private RowDeliveryDayBinding(@NonNull RoundRectView rootView,
      @NonNull RoundRectView rrvContent, @NonNull RecyclerView rvTimes,
      @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.rrvContent = rrvContent;
    this.rvTimes = rvTimes;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public RoundRectView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeliveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_delivery_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeliveryDayBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException even
    // when every child exists.
    RoundRectView rrvContent = (RoundRectView) rootView;

    int id;
    missingId: {
      id = R.id.rvTimes;
      RecyclerView rvTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      return new RowDeliveryDayBinding((RoundRectView) rootView, rrvContent, rvTimes, txtDay);
    }
    // Turns the id left by the failed step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
