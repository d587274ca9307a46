/*
 * Binds the deniz_fab_small layout by inflating it into a required parent and finding its frame
 * layout and single vector image view there. The flow matches the larger fab binding, but without
 * a fill image. The parent is kept as the root.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class DenizFabSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final VectorImageView imView;

  private DenizFabSmallBinding(@NonNull View rootView, @NonNull FrameLayout fl,
      @NonNull VectorImageView imView) {
    this.rootView = rootView;
    this.fl = fl;
    this.imView = imView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DenizFabSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message parent, before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the views to it. That is why bind
    // searches parent rather than the call's result.
    inflater.inflate(R.layout.deniz_fab_small, parent);
    return bind(parent);
  }

  @NonNull
  public static DenizFabSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl is checked first, so if both views are absent, the error names fl.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imView;
      VectorImageView imView = ViewBindings.findChildViewById(rootView, id);
      if (imView == null) {
        break missingId;
      }

      return new DenizFabSmallBinding(rootView, fl, imView);
    }
    // Converts the failing id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
