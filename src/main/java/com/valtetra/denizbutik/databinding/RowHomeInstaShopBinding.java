/*
 * Binds the row_home_insta_shop layout, a LinearLayout root holding a CardView, two FrameLayout
 * children, a ProgressWheel and a RecyclerView, to typed fields. inflate builds the row and passes
 * it to bind. bind looks up the five children in the order cardView, flLeftArrow, flRightArrow,
 * progress, rvInsta, and the first absent one ends the lookup with a NullPointerException that
 * names it. All fields are final and are set once, so callers get either a complete binding or an
 * exception.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.materialishprogress.ProgressWheel;

public final class RowHomeInstaShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flLeftArrow;

  @NonNull
  public final FrameLayout flRightArrow;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final RecyclerView rvInsta;

  private RowHomeInstaShopBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flLeftArrow, @NonNull FrameLayout flRightArrow,
      @NonNull ProgressWheel progress, @NonNull RecyclerView rvInsta) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flLeftArrow = flLeftArrow;
    this.flRightArrow = flRightArrow;
    this.progress = progress;
    this.rvInsta = rvInsta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeInstaShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeInstaShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated row is the root passed to bind; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.row_home_insta_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeInstaShopBinding bind(@NonNull View rootView) {
    // Leaving the block by break means id names the first missing view.
    int id;
    missingId: {
      // Because the order is fixed, a row lacking both cardView and rvInsta reports cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.flLeftArrow;
      FrameLayout flLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (flLeftArrow == null) {
        break missingId;
      }

      id = R.id.flRightArrow;
      FrameLayout flRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (flRightArrow == null) {
        break missingId;
      }

      // The progress id also appears in RowHomeCategoryBarBinding, but each lookup searches only
      // under its own rootView, so the two do not interfere.
      id = R.id.progress;
      ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvInsta;
      RecyclerView rvInsta = ViewBindings.findChildViewById(rootView, id);
      if (rvInsta == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RowHomeInstaShopBinding((LinearLayout) rootView, cardView, flLeftArrow,
          flRightArrow, progress, rvInsta);
    }
    // The resource name, rather than the raw int, goes into the message so that the absent view
    // can be identified in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
