/*
 * Binds the search layout's root LinearLayout to its EditText and its two LinearLayout sections,
 * which become public final fields. Both inflate overloads inflate the layout and hand its root to
 * bind. Callers can also call bind directly on a view already inflated from this layout. The
 * private constructor runs only after every lookup has succeeded.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText eTxtSearch;

  @NonNull
  public final LinearLayout llLiveTrend;

  @NonNull
  public final LinearLayout llMovingImages;

  private ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText eTxtSearch,
      @NonNull LinearLayout llLiveTrend, @NonNull LinearLayout llMovingImages) {
    this.rootView = rootView;
    this.eTxtSearch = eTxtSearch;
    this.llLiveTrend = llLiveTrend;
    this.llMovingImages = llMovingImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root, which bind
    // needs to cast. Attaching to the parent is then done by hand.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup stores its id before searching, so a break on the first null result leaves id
    // naming that view. For example, if llLiveTrend is absent, the message names llLiveTrend and
    // llMovingImages is never searched.
    missingId: {
      id = R.id.eTxtSearch;
      EditText eTxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (eTxtSearch == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ViewSearchBinding((LinearLayout) rootView, eTxtSearch, llLiveTrend,
          llMovingImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
