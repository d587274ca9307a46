/*
 * Binds the row_home_category_bar layout, whose FrameLayout root holds a ProgressWheel and a
 * RecyclerView, to typed fields. The inflate overloads inflate the layout and pass it to bind.
 * bind looks up progress first and then recyclerView, and it throws a NullPointerException naming
 * the first one missing, so a binding is returned only with both views present.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.materialishprogress.ProgressWheel;

public final class RowHomeCategoryBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final RecyclerView recyclerView;

  private RowHomeCategoryBarBinding(@NonNull FrameLayout rootView, @NonNull ProgressWheel progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns FrameLayout rather than View, matching the cast that bind applies to the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCategoryBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCategoryBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the row, not parent, is what gets bound; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_home_category_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCategoryBarBinding bind(@NonNull View rootView) {
    // Leaving the block by break means id names the first missing view.
    int id;
    missingId: {
      // The progress view must be a descendant of rootView; rootView itself is never matched by
      // findChildViewById.
      id = R.id.progress;
      ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException follows if the layout root is not a FrameLayout.
      return new RowHomeCategoryBarBinding((FrameLayout) rootView, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
