/*
 * Binds the deniz_button layout by inflating it into a required parent and finding the rounded
 * container and its text view there. The parent serves as the binding's root, so getRoot returns
 * the caller's own container rather than a newly created view.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;

public final class DenizButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundRectView rrvContent;

  @NonNull
  public final TextView txt;

  private DenizButtonBinding(@NonNull View rootView, @NonNull RoundRectView rrvContent,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.rrvContent = rrvContent;
    this.txt = txt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DenizButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, since parent is both the inflation target and
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. bind then searches parent, whose descendants now
    // include rrvContent and txt.
    inflater.inflate(R.layout.deniz_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DenizButtonBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, control jumps past the constructor to the throw, with id still
    // naming the view that was absent.
    missingId: {
      id = R.id.rrvContent;
      RoundRectView rrvContent = ViewBindings.findChildViewById(rootView, id);
      if (rrvContent == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new DenizButtonBinding(rootView, rrvContent, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
