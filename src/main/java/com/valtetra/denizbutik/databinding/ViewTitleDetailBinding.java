/*
 * Binds the title detail layout's root LinearLayout to its single TextView, txtColor. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up txtColor and either builds
 * the binding or throws a NullPointerException naming the missing id.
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

public final class ViewTitleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtColor;

  private ViewTitleDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView txtColor) {
    this.rootView = rootView;
    this.txtColor = txtColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's own layout params are not resolved against any
    // parent, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only here. Attaching is left to the next
    // step, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_title_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      return new ViewTitleDetailBinding((LinearLayout) rootView, txtColor);
    }
    // This line is reached only through the break, so id still holds R.id.txtColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
