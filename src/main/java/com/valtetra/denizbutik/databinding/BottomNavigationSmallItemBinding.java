/*
 * Gives typed access to the views of the bottom_navigation_small_item layout: a FrameLayout root
 * that holds a notification text, an icon and a title. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required child by id and either returns a binding whose
 * public fields are all non-null, or throws with the name of the first id it could not find.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;

public final class BottomNavigationSmallItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomNavigationNotification;

  /**
   * This view is not looked up by id; bind stores the root view itself here, so this field and
   * getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout bottomNavigationSmallContainer;

  @NonNull
  public final ImageView bottomNavigationSmallItemIcon;

  @NonNull
  public final TextView bottomNavigationSmallItemTitle;

  private BottomNavigationSmallItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomNavigationNotification,
      @NonNull FrameLayout bottomNavigationSmallContainer,
      @NonNull ImageView bottomNavigationSmallItemIcon,
      @NonNull TextView bottomNavigationSmallItemTitle) {
    this.rootView = rootView;
    this.bottomNavigationNotification = bottomNavigationNotification;
    this.bottomNavigationSmallContainer = bottomNavigationSmallContainer;
    this.bottomNavigationSmallItemIcon = bottomNavigationSmallItemIcon;
    this.bottomNavigationSmallItemTitle = bottomNavigationSmallItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent, and addView below does the attaching. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_navigation_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationSmallItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that failed.
      // Lookups run in this order, so if both the notification and the title are missing, only the
      // notification is reported.
      id = R.id.bottom_navigation_notification;
      TextView bottomNavigationNotification = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationNotification == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if bind is given a view that is not a FrameLayout.
      FrameLayout bottomNavigationSmallContainer = (FrameLayout) rootView;

      id = R.id.bottom_navigation_small_item_icon;
      ImageView bottomNavigationSmallItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_small_item_title;
      TextView bottomNavigationSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemTitle == null) {
        break missingId;
      }

      return new BottomNavigationSmallItemBinding((FrameLayout) rootView,
          bottomNavigationNotification, bottomNavigationSmallContainer,
          bottomNavigationSmallItemIcon, bottomNavigationSmallItemTitle);
    }
    // getResourceName turns the int id back into its full resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
