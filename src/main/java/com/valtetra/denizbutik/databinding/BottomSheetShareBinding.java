/*
 * Wraps the bottom_sheet_share layout: a LinearLayout root holding five LinearLayout rows, one per
 * sharing target named by its field. bind finds the five rows by id, from llFacebook through
 * llWhatsApp, and builds the binding only if all of them exist. Otherwise it throws with the
 * resource name of the missing id. Both inflate overloads route through bind, so every instance
 * carries five non-null rows.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class BottomSheetShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llPinterest;

  @NonNull
  public final LinearLayout llTwitter;

  @NonNull
  public final LinearLayout llWhatsApp;

  private BottomSheetShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llGoogle, @NonNull LinearLayout llPinterest,
      @NonNull LinearLayout llTwitter, @NonNull LinearLayout llWhatsApp) {
    this.rootView = rootView;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.llPinterest = llPinterest;
    this.llTwitter = llTwitter;
    this.llWhatsApp = llWhatsApp;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the concrete root type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters for the root even though attach is false. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned ahead of each lookup and keeps the last value tried, which is what the
      // exception reports after a break.
      id = R.id.llFacebook;
      LinearLayout llFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.llGoogle;
      LinearLayout llGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llGoogle == null) {
        break missingId;
      }

      id = R.id.llPinterest;
      LinearLayout llPinterest = ViewBindings.findChildViewById(rootView, id);
      if (llPinterest == null) {
        break missingId;
      }

      id = R.id.llTwitter;
      LinearLayout llTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llTwitter == null) {
        break missingId;
      }

      id = R.id.llWhatsApp;
      LinearLayout llWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsApp == null) {
        break missingId;
      }

      // This is reached only when all five rows were found. The cast to LinearLayout throws a
      // ClassCastException for any other root type.
      return new BottomSheetShareBinding((LinearLayout) rootView, llFacebook, llGoogle, llPinterest,
          llTwitter, llWhatsApp);
    }
    // For example, if only llTwitter is absent, the first three lookups succeed and id is
    // R.id.llTwitter here, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
