/*
 * Wraps a layout whose root view is itself the fragment container. inflate creates it and passes
 * it to bind, which looks up no child ids and only checks the root for null and casts it. A root
 * that is not a FrameLayout therefore fails with ClassCastException rather than a missing-id
 * error.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtetra.denizbutik.R;

/**
 * Binding for R.layout.activity_order. The root is the fragment container itself, so rootView and
 * frameLayout are the same object.
 */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityOrderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, and casting null succeeds in Java, so
    // without this check the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object fills both fields, so frameLayout and getRoot always return one view.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityOrderBinding((FrameLayout) rootView, frameLayout);
  }
}
