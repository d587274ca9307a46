/*
 * Binds the row_product_detail layout, a LinearLayout whose children include an ExpansionLayout, a
 * VectorImageView, a nested LinearLayout, an HtmlTextView and a TextView. The inflate overloads
 * build the tree and pass its root to bind. bind looks up the five children by id in declaration
 * order and throws a NullPointerException naming the first one that is absent. An instance
 * therefore exists only when all five were found.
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
import com.valtetra.denizbutik.libs.florent37.expansionpanel.ExpansionLayout;
import com.valtetra.denizbutik.libs.htmltextview.HtmlTextView;
import com.valtetra.denizbutik.ui.widgets.VectorImageView;

public final class RowProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final VectorImageView imViewArrow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final HtmlTextView txtHtml;

  @NonNull
  public final TextView txtTitle;

  private RowProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExpansionLayout expansionLayout, @NonNull VectorImageView imViewArrow,
      @NonNull LinearLayout llTitle, @NonNull HtmlTextView txtHtml, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.expansionLayout = expansionLayout;
    this.imViewArrow = imViewArrow;
    this.llTitle = llTitle;
    this.txtHtml = txtHtml;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, when asked, is done by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still set. For example, if txtHtml is
    // absent, id remains R.id.txtHtml after three successful lookups.
    missingId: {
      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.imViewArrow;
      VectorImageView imViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imViewArrow == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.txtHtml;
      HtmlTextView txtHtml = ViewBindings.findChildViewById(rootView, id);
      if (txtHtml == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all lookups succeed.
      return new RowProductDetailBinding((LinearLayout) rootView, expansionLayout, imViewArrow,
          llTitle, txtHtml, txtTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
