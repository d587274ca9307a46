/*
 * Binds the view_loading_square layout, whose RatioFrameLayout root holds a single ProgressWheel.
 * Inflation through either inflate overload ends in bind. bind finds the wheel by its
 * progress_wheel id and throws a NullPointerException naming that id when the wheel is absent.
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
import com.valtetra.denizbutik.libs.materialishprogress.ProgressWheel;
import com.valtetra.denizbutik.libs.ratiolayout.widget.RatioFrameLayout;

public final class ViewLoadingSquareBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final ProgressWheel progressWheel;

  private ViewLoadingSquareBinding(@NonNull RatioFrameLayout rootView,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RatioFrameLayout root that bind casts.
    // Attaching to parent, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.view_loading_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingSquareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The resource id is progress_wheel while the field is progressWheel. Only the id matters
      // for the lookup, and it is the name the exception reports.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new ViewLoadingSquareBinding((RatioFrameLayout) rootView, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
