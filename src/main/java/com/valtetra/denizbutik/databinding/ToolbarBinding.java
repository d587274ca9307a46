/*
 * Binds the toolbar layout: a ConstraintLayout root with six child views, namely a FrameLayout,
 * two VectorImageViews and three TextViews. inflate builds the tree and delegates to bind, and
 * bind alone creates instances through the private constructor. bind resolves the six children in
 * a fixed order. It either returns a binding with every child field set or throws a
 * NullPointerException naming the first missing id.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSecondAction;

  @NonNull
  public final VectorImageView imViewToolbarBack;

  @NonNull
  public final VectorImageView imViewToolbarSecondAction;

  @NonNull
  public final TextView txtToolbarDetail;

  @NonNull
  public final TextView txtToolbarSecondAction;

  @NonNull
  public final TextView txtToolbarTitle;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSecondAction,
      @NonNull VectorImageView imViewToolbarBack,
      @NonNull VectorImageView imViewToolbarSecondAction, @NonNull TextView txtToolbarDetail,
      @NonNull TextView txtToolbarSecondAction, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.flSecondAction = flSecondAction;
    this.imViewToolbarBack = imViewToolbarBack;
    this.imViewToolbarSecondAction = imViewToolbarSecondAction;
    this.txtToolbarDetail = txtToolbarDetail;
    this.txtToolbarSecondAction = txtToolbarSecondAction;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is at hand, and the caller attaches getRoot() itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the toolbar's own root. Passing true would make inflate
    // return the parent, and the cast to ConstraintLayout and the child search in bind would then
    // run against the wrong view.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in declaration order. If imViewToolbarBack and txtToolbarTitle were both
    // absent, the block would exit at imViewToolbarBack and only that name would appear in the
    // message.
    missingId: {
      id = R.id.flSecondAction;
      FrameLayout flSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (flSecondAction == null) {
        break missingId;
      }

      id = R.id.imViewToolbarBack;
      VectorImageView imViewToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imViewToolbarBack == null) {
        break missingId;
      }

      id = R.id.imViewToolbarSecondAction;
      VectorImageView imViewToolbarSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (imViewToolbarSecondAction == null) {
        break missingId;
      }

      id = R.id.txtToolbarDetail;
      TextView txtToolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarDetail == null) {
        break missingId;
      }

      id = R.id.txtToolbarSecondAction;
      TextView txtToolbarSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarSecondAction == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, flSecondAction, imViewToolbarBack,
          imViewToolbarSecondAction, txtToolbarDetail, txtToolbarSecondAction, txtToolbarTitle);
    }
    // Reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
