/*
 * Binds the row_account_menu layout, a LinearLayout root with a VectorImageView and two text
 * views, txtContent and txtVersion. Inflation feeds straight into bind. bind either returns a
 * binding with every field set or throws, naming the first child it could not find.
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
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class RowAccountMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VectorImageView imView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtVersion;

  private RowAccountMenuBinding(@NonNull LinearLayout rootView, @NonNull VectorImageView imView,
      @NonNull TextView txtContent, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imView = imView;
    this.txtContent = txtContent;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent, when present, is used only for layout params; attaching happens
    // separately, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.row_account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAccountMenuBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in fixed order. If imView and txtContent are found but txtVersion is not,
    // id holds the txtVersion id when the break reaches the throw below.
    missingId: {
      id = R.id.imView;
      VectorImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      return new RowAccountMenuBinding((LinearLayout) rootView, imView, txtContent, txtVersion);
    }
    // getResourceName converts the numeric id into its full resource name, so the exception
    // message shows which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
