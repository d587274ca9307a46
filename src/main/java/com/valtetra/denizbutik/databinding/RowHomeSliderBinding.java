/*
 * Binds the row_home_slider layout to typed fields: a FrameLayout root holding a FrameLayout, a
 * PageIndicatorView, a ProgressWheel and a LoopingViewPager. The inflate overloads inflate the
 * layout and pass it to bind. bind resolves the four children in the order flLoading,
 * pageIndicatorView, progress_wheel, viewpager. The first one absent stops the lookup with a
 * NullPointerException naming its resource, so a binding is built only when all four are present.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingViewPager;
import com.valtetra.denizbutik.libs.materialishprogress.ProgressWheel;
import com.valtetra.denizbutik.libs.pageindicator.PageIndicatorView;

public final class RowHomeSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final LoopingViewPager viewpager;

  private RowHomeSliderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ProgressWheel progressWheel,
      @NonNull LoopingViewPager viewpager) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.pageIndicatorView = pageIndicatorView;
    this.progressWheel = progressWheel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the slider row as the bound root; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_home_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSliderBinding bind(@NonNull View rootView) {
    // Leaving the block by break means id names the first missing view.
    int id;
    missingId: {
      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The progressWheel field is filled from the id progress_wheel, so if this view is absent
      // the error names progress_wheel, not progressWheel.
      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view found under this id is used as a LoopingViewPager with no further type check.
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new RowHomeSliderBinding((FrameLayout) rootView, flLoading, pageIndicatorView,
          progressWheel, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
