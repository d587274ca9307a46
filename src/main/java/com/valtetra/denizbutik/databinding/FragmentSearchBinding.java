/*
 * Binds the fragment_search layout, a LinearLayout with a search text field and a results list, to
 * two typed fields. Either inflate overload ends in bind, which requires both children to be
 * present and the root to be a LinearLayout.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText eTxtSearch;

  @NonNull
  public final RecyclerView rvSearch;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText eTxtSearch,
      @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.eTxtSearch = eTxtSearch;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below does the attaching, and a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The text field is looked up before the list, so if both are absent the message names
    // eTxtSearch. A found view of a class other than the declared one fails with a
    // ClassCastException instead.
    missingId: {
      id = R.id.eTxtSearch;
      EditText eTxtSearch = ViewBindings.findChildViewById(rootView, id);
      if (eTxtSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      return new FragmentSearchBinding((LinearLayout) rootView, eTxtSearch, rvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
