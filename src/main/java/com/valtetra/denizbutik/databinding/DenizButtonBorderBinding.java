/*
 * Binds the deniz_button_border layout with the same fields and flow as the plain button binding.
 * inflate places the layout inside a required parent, and bind finds rrvContent and txt among the
 * parent's descendants. Only the layout resource differs, so code written against one binding's
 * field names reads the same for the other.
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

public final class DenizButtonBorderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundRectView rrvContent;

  @NonNull
  public final TextView txt;

  private DenizButtonBorderBinding(@NonNull View rootView, @NonNull RoundRectView rrvContent,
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
  public static DenizButtonBorderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because parent is both where the views are inflated and
    // what getRoot later returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind receives parent and searches its
    // descendants.
    inflater.inflate(R.layout.deniz_button_border, parent);
    return bind(parent);
  }

  @NonNull
  public static DenizButtonBorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the throw report the exact absent view. If only txt is
      // missing, the message names txt.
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

      return new DenizButtonBorderBinding(rootView, rrvContent, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
