/*
 * Binds the row_home_search layout, two LinearLayout children and a TextView under a LinearLayout
 * root, to typed fields. inflate produces the row and bind resolves llLiveTrend, llMovingImages
 * and txtSearch in that order. The first absent view raises a NullPointerException with its
 * resource name, so a returned binding always holds all three.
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

public final class RowHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveTrend;

  @NonNull
  public final LinearLayout llMovingImages;

  @NonNull
  public final TextView txtSearch;

  private RowHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLiveTrend,
      @NonNull LinearLayout llMovingImages, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.llLiveTrend = llLiveTrend;
    this.llMovingImages = llMovingImages;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that bind receives the row itself; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSearchBinding bind(@NonNull View rootView) {
    // Leaving the block by break means id names the first missing view.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant of rootView carries this id, which sends
      // control to the throw below.
      id = R.id.llLiveTrend;
      LinearLayout llLiveTrend = ViewBindings.findChildViewById(rootView, id);
      if (llLiveTrend == null) {
        break missingId;
      }

      id = R.id.llMovingImages;
      LinearLayout llMovingImages = ViewBindings.findChildViewById(rootView, id);
      if (llMovingImages == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and this throws ClassCastException if the layout root
      // has another type.
      return new RowHomeSearchBinding((LinearLayout) rootView, llLiveTrend, llMovingImages,
          txtSearch);
    }
    // An int id is turned into a name such as package:id/txtSearch, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
