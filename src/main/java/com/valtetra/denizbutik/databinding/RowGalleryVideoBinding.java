/*
 * Binds the row_gallery_video layout, a FrameLayout root holding a VectorImageView, a
 * ProgressWheel and a VideoView. inflate builds the tree and hands it to bind, which finds the
 * three children by id in that order. It fails on the first absent one with an exception naming
 * it.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.materialishprogress.ProgressWheel;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class RowGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VectorImageView imViewPlay;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final VideoView videoPlayer;

  private RowGalleryVideoBinding(@NonNull FrameLayout rootView,
      @NonNull VectorImageView imViewPlay, @NonNull ProgressWheel progress,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.imViewPlay = imViewPlay;
    this.progress = progress;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gallery_video, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing one. For example, with
    // imViewPlay present and progress absent, the message names progress.
    missingId: {
      id = R.id.imViewPlay;
      VectorImageView imViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imViewPlay == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressWheel progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The holder is created only after all three lookups pass; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new RowGalleryVideoBinding((FrameLayout) rootView, imViewPlay, progress,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
