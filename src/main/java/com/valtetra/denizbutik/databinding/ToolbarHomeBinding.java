/*
 * Binds the toolbar_home layout: a ConstraintLayout root plus four image views, three of type
 * VectorImageView and one plain ImageView. Both inflate overloads produce the view tree and pass
 * it to bind, which is also the entry point for a root inflated by other code. bind checks the
 * four children in order and fails fast on the first one absent. Callers get either a fully
 * populated binding or a NullPointerException naming that id.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VectorImageView imViewCenterFirstIcon;

  /**
   * Declared as ImageView rather than VectorImageView, so only ImageView members are available on
   * it without a cast.
   */
  @NonNull
  public final ImageView imViewCenterSecondIcon;

  @NonNull
  public final VectorImageView imViewToolbarFirstAction;

  @NonNull
  public final VectorImageView imViewToolbarSecondAction;

  private ToolbarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VectorImageView imViewCenterFirstIcon,
      @NonNull ImageView imViewCenterSecondIcon, @NonNull VectorImageView imViewToolbarFirstAction,
      @NonNull VectorImageView imViewToolbarSecondAction) {
    this.rootView = rootView;
    this.imViewCenterFirstIcon = imViewCenterFirstIcon;
    this.imViewCenterSecondIcon = imViewCenterSecondIcon;
    this.imViewToolbarFirstAction = imViewToolbarFirstAction;
    this.imViewToolbarSecondAction = imViewToolbarSecondAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the check below, so it
    // happens only when attachToParent is true and always before bind runs.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imViewCenterFirstIcon;
      VectorImageView imViewCenterFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (imViewCenterFirstIcon == null) {
        break missingId;
      }

      id = R.id.imViewCenterSecondIcon;
      ImageView imViewCenterSecondIcon = ViewBindings.findChildViewById(rootView, id);
      if (imViewCenterSecondIcon == null) {
        break missingId;
      }

      id = R.id.imViewToolbarFirstAction;
      VectorImageView imViewToolbarFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (imViewToolbarFirstAction == null) {
        break missingId;
      }

      id = R.id.imViewToolbarSecondAction;
      VectorImageView imViewToolbarSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (imViewToolbarSecondAction == null) {
        break missingId;
      }

      // The root cast assumes toolbar_home's root is a ConstraintLayout, and it is reached only
      // once all four lookups have returned a view.
      return new ToolbarHomeBinding((ConstraintLayout) rootView, imViewCenterFirstIcon,
          imViewCenterSecondIcon, imViewToolbarFirstAction, imViewToolbarSecondAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
