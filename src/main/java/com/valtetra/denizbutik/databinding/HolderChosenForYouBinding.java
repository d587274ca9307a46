/*
 * Binds the holder_chosen_for_you layout, a LinearLayout root holding one RecyclerView, and
 * exposes that RecyclerView as rvChosenForYou. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then hand it to bind. bind finds the RecyclerView by
 * id and throws a NullPointerException with that id's resource name when it is missing.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class HolderChosenForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChosenForYou;

  private HolderChosenForYouBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChosenForYou) {
    this.rootView = rootView;
    this.rvChosenForYou = rvChosenForYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderChosenForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderChosenForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.holder_chosen_for_you, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderChosenForYouBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvChosenForYou;
      RecyclerView rvChosenForYou = ViewBindings.findChildViewById(rootView, id);
      if (rvChosenForYou == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new HolderChosenForYouBinding((LinearLayout) rootView, rvChosenForYou);
    }
    // Only one id is looked up, so a failure here always names rvChosenForYou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
