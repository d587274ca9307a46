/*
 * Binds the three RecyclerView children of the row_home_area layout to fields. inflate builds the
 * row, and bind finds each child by id and throws a NullPointerException that names the first
 * absent one. An instance exists only after all three lookups succeed.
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

public final class RowHomeAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvArea1;

  @NonNull
  public final RecyclerView rvArea2;

  @NonNull
  public final RecyclerView rvArea3;

  private RowHomeAreaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvArea1,
      @NonNull RecyclerView rvArea2, @NonNull RecyclerView rvArea3) {
    this.rootView = rootView;
    this.rvArea1 = rvArea1;
    this.rvArea2 = rvArea2;
    this.rvArea3 = rvArea3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the row itself; a true attachToParent
    // needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.row_home_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeAreaBinding bind(@NonNull View rootView) {
    // Leaving the block by break means id names the first missing view.
    int id;
    missingId: {
      // Lookups run in the order rvArea1, rvArea2, rvArea3, so if rvArea1 and rvArea3 were both
      // absent, the message would name only rvArea1.
      id = R.id.rvArea1;
      RecyclerView rvArea1 = ViewBindings.findChildViewById(rootView, id);
      if (rvArea1 == null) {
        break missingId;
      }

      id = R.id.rvArea2;
      RecyclerView rvArea2 = ViewBindings.findChildViewById(rootView, id);
      if (rvArea2 == null) {
        break missingId;
      }

      id = R.id.rvArea3;
      RecyclerView rvArea3 = ViewBindings.findChildViewById(rootView, id);
      if (rvArea3 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RowHomeAreaBinding((LinearLayout) rootView, rvArea1, rvArea2, rvArea3);
    }
    // The int id is turned into its resource name so that the exception text names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
