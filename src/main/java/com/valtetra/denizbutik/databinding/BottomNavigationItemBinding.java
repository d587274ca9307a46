/*
 * Binds one R.layout.bottom_navigation_item layout, whose FrameLayout root also serves as the
 * container field, with an icon, a title and a notification TextView under it. inflate builds the
 * hierarchy and bind finds the three children by their snake_case ids, throwing a
 * NullPointerException that names the first one missing.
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

public final class BottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind stores the root itself here, so code may use either field
   * for it.
   */
  @NonNull
  public final FrameLayout bottomNavigationContainer;

  @NonNull
  public final ImageView bottomNavigationItemIcon;

  @NonNull
  public final TextView bottomNavigationItemTitle;

  /**
   * Required like the title: a layout without this TextView fails bind even though the icon and
   * title were found.
   */
  @NonNull
  public final TextView bottomNavigationNotification;

  private BottomNavigationItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomNavigationContainer,
      @NonNull ImageView bottomNavigationItemIcon,
      @NonNull TextView bottomNavigationItemTitle,
      @NonNull TextView bottomNavigationNotification) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationItemIcon = bottomNavigationItemIcon;
    this.bottomNavigationItemTitle = bottomNavigationItemTitle;
    this.bottomNavigationNotification = bottomNavigationNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root that is not a FrameLayout throws
      // ClassCastException before any child lookup runs.
      FrameLayout bottomNavigationContainer = (FrameLayout) rootView;

      id = R.id.bottom_navigation_item_icon;
      ImageView bottomNavigationItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_item_title;
      TextView bottomNavigationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemTitle == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_notification;
      TextView bottomNavigationNotification = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationNotification == null) {
        break missingId;
      }

      // The root is cast a second time; both casts give the one object that is stored as rootView
      // and as bottomNavigationContainer.
      return new BottomNavigationItemBinding((FrameLayout) rootView, bottomNavigationContainer,
          bottomNavigationItemIcon, bottomNavigationItemTitle, bottomNavigationNotification);
    }
    // Example: an item layout missing only the notification view passes the icon and title
    // lookups, leaves id at R.id.bottom_navigation_notification, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
