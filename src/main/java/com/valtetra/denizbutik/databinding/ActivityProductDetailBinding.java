/*
 * Binds the views of the activity_product_detail layout, a CoordinatorLayout screen, to typed,
 * non-null public fields. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up every required child by ID in a fixed order and wraps the included separator in a
 * SeparatorBinding. It then passes all results to the private constructor in one call. If any
 * lookup fails, binding stops at once with a NullPointerException naming the missing resource, so
 * an instance with a null field is never returned. The object keeps no state beyond these final
 * references, which are set once and never reassigned.
 */
package com.valtetra.denizbutik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valtetra.denizbutik.R;
import com.valtetra.denizbutik.libs.florent37.shapeofview.shapes.RoundRectView;
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingViewPager;
import com.valtetra.denizbutik.libs.pageindicator.PageIndicatorView;
import com.valtetra.denizbutik.ui.widgets.DenizButton;
import com.valtetra.denizbutik.ui.widgets.DenizCombo;
import com.valtetra.denizbutik.ui.widgets.DenizFab;
import com.valtetra.denizbutik.ui.widgets.MoneyTextView;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts its argument to CoordinatorLayout only in the
   * final return, so a root of another type passes every lookup and then fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clOldPrice;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final DenizCombo comboSize;

  @NonNull
  public final DenizButton dBtnAddToBasket;

  @NonNull
  public final DenizFab dFabAddToFavourite;

  @NonNull
  public final DenizFab dFabBack;

  @NonNull
  public final DenizFab dFabShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llProductColors;

  @NonNull
  public final LinearLayout llProductFeatures;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final LinearLayout llSimilarProducts;

  /**
   * The three MoneyTextView fields share one type. Only their position in the constructor call
   * keeps each bound to the view found under its own ID.
   */
  @NonNull
  public final MoneyTextView mTxtBasketPrice;

  @NonNull
  public final MoneyTextView mTxtOldPrice;

  @NonNull
  public final MoneyTextView mTxtPrice;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RoundRectView rrvAddPriceAlarm;

  @NonNull
  public final RoundRectView rrvCartDiscount;

  @NonNull
  public final RoundRectView rrvOrderPhone;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final RecyclerView rvProductColors;

  @NonNull
  public final RecyclerView rvSimilarProducts;

  /**
   * Holds a nested binding over the included separator view, not the view itself, so the separator
   * is reached through that binding.
   */
  @NonNull
  public final SeparatorBinding separatorShipping;

  /**
   * Unlike separatorShipping, this is the Toolbar widget held directly, with no binding wrapped
   * around it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The five special-field TextViews are interchangeable by type and are told apart only by
   * argument position in bind's constructor call.
   */
  @NonNull
  public final TextView tvSpecialField1;

  @NonNull
  public final TextView tvSpecialField2;

  @NonNull
  public final TextView tvSpecialField3;

  @NonNull
  public final TextView tvSpecialField4;

  @NonNull
  public final TextView tvSpecialField5;

  @NonNull
  public final TextView txtBasketDiscount;

  @NonNull
  public final TextView txtColor;

  @NonNull
  public final TextView txtExpectedShippingDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProductCode;

  @NonNull
  public final LoopingViewPager viewPager;

  private ActivityProductDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clOldPrice, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull DenizCombo comboSize, @NonNull DenizButton dBtnAddToBasket,
      @NonNull DenizFab dFabAddToFavourite, @NonNull DenizFab dFabBack, @NonNull DenizFab dFabShare,
      @NonNull ImageView imageView, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llProductColors, @NonNull LinearLayout llProductFeatures,
      @NonNull LinearLayout llShipping, @NonNull LinearLayout llSimilarProducts,
      @NonNull MoneyTextView mTxtBasketPrice, @NonNull MoneyTextView mTxtOldPrice,
      @NonNull MoneyTextView mTxtPrice, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull RoundRectView rrvAddPriceAlarm, @NonNull RoundRectView rrvCartDiscount,
      @NonNull RoundRectView rrvOrderPhone, @NonNull RecyclerView rvDetails,
      @NonNull RecyclerView rvProductColors, @NonNull RecyclerView rvSimilarProducts,
      @NonNull SeparatorBinding separatorShipping, @NonNull Toolbar toolbar,
      @NonNull TextView tvSpecialField1, @NonNull TextView tvSpecialField2,
      @NonNull TextView tvSpecialField3, @NonNull TextView tvSpecialField4,
      @NonNull TextView tvSpecialField5, @NonNull TextView txtBasketDiscount,
      @NonNull TextView txtColor, @NonNull TextView txtExpectedShippingDate,
      @NonNull TextView txtName, @NonNull TextView txtProductCode,
      @NonNull LoopingViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clInfo = clInfo;
    this.clOldPrice = clOldPrice;
    this.collapseLayout = collapseLayout;
    this.comboSize = comboSize;
    this.dBtnAddToBasket = dBtnAddToBasket;
    this.dFabAddToFavourite = dFabAddToFavourite;
    this.dFabBack = dFabBack;
    this.dFabShare = dFabShare;
    this.imageView = imageView;
    this.llCart = llCart;
    this.llProductColors = llProductColors;
    this.llProductFeatures = llProductFeatures;
    this.llShipping = llShipping;
    this.llSimilarProducts = llSimilarProducts;
    this.mTxtBasketPrice = mTxtBasketPrice;
    this.mTxtOldPrice = mTxtOldPrice;
    this.mTxtPrice = mTxtPrice;
    this.pageIndicatorView = pageIndicatorView;
    this.rrvAddPriceAlarm = rrvAddPriceAlarm;
    this.rrvCartDiscount = rrvCartDiscount;
    this.rrvOrderPhone = rrvOrderPhone;
    this.rvDetails = rvDetails;
    this.rvProductColors = rvProductColors;
    this.rvSimilarProducts = rvSimilarProducts;
    this.separatorShipping = separatorShipping;
    this.toolbar = toolbar;
    this.tvSpecialField1 = tvSpecialField1;
    this.tvSpecialField2 = tvSpecialField2;
    this.tvSpecialField3 = tvSpecialField3;
    this.tvSpecialField4 = tvSpecialField4;
    this.tvSpecialField5 = tvSpecialField5;
    this.txtBasketDiscount = txtBasketDiscount;
    this.txtColor = txtColor;
    this.txtExpectedShippingDate = txtExpectedShippingDate;
    this.txtName = txtName;
    this.txtProductCode = txtProductCode;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root that was passed to bind, already typed as CoordinatorLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout parameters fitting
    // that parent while leaving the attach to the explicit addView below. attachToParent true with
    // a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. findChildViewById searches only beneath the root, so
   * the root's own ID never counts as a match. A root that is not a ViewGroup makes every lookup
   * return null, so the first ID checked, appBar, is the one reported.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null result at any step breaks out of this labelled block, which skips the return and
    // leaves id holding the ID that was not found.
    missingId: {
      // Lookups run in alphabetical order of field name, and this order decides what is reported
      // when several views are absent. With both appBar and viewPager missing, the message names
      // appBar, and the later IDs are never checked.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clOldPrice;
      ConstraintLayout clOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (clOldPrice == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.comboSize;
      DenizCombo comboSize = ViewBindings.findChildViewById(rootView, id);
      if (comboSize == null) {
        break missingId;
      }

      id = R.id.dBtnAddToBasket;
      DenizButton dBtnAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (dBtnAddToBasket == null) {
        break missingId;
      }

      id = R.id.dFabAddToFavourite;
      DenizFab dFabAddToFavourite = ViewBindings.findChildViewById(rootView, id);
      if (dFabAddToFavourite == null) {
        break missingId;
      }

      id = R.id.dFabBack;
      DenizFab dFabBack = ViewBindings.findChildViewById(rootView, id);
      if (dFabBack == null) {
        break missingId;
      }

      id = R.id.dFabShare;
      DenizFab dFabShare = ViewBindings.findChildViewById(rootView, id);
      if (dFabShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The five LinearLayout sections that follow are separate required views. Missing any one of
      // them aborts binding; no section is optional.
      id = R.id.llCart;
      LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.llProductColors;
      LinearLayout llProductColors = ViewBindings.findChildViewById(rootView, id);
      if (llProductColors == null) {
        break missingId;
      }

      id = R.id.llProductFeatures;
      LinearLayout llProductFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llProductFeatures == null) {
        break missingId;
      }

      id = R.id.llShipping;
      LinearLayout llShipping = ViewBindings.findChildViewById(rootView, id);
      if (llShipping == null) {
        break missingId;
      }

      id = R.id.llSimilarProducts;
      LinearLayout llSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (llSimilarProducts == null) {
        break missingId;
      }

      // The three price views are checked in the order basket, old, then current. If the layout
      // lacks mTxtOldPrice, the message names it even when mTxtPrice is also absent.
      id = R.id.mTxtBasketPrice;
      MoneyTextView mTxtBasketPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTxtBasketPrice == null) {
        break missingId;
      }

      id = R.id.mTxtOldPrice;
      MoneyTextView mTxtOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTxtOldPrice == null) {
        break missingId;
      }

      id = R.id.mTxtPrice;
      MoneyTextView mTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTxtPrice == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.rrvAddPriceAlarm;
      RoundRectView rrvAddPriceAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rrvAddPriceAlarm == null) {
        break missingId;
      }

      id = R.id.rrvCartDiscount;
      RoundRectView rrvCartDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rrvCartDiscount == null) {
        break missingId;
      }

      id = R.id.rrvOrderPhone;
      RoundRectView rrvOrderPhone = ViewBindings.findChildViewById(rootView, id);
      if (rrvOrderPhone == null) {
        break missingId;
      }

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.rvProductColors;
      RecyclerView rvProductColors = ViewBindings.findChildViewById(rootView, id);
      if (rvProductColors == null) {
        break missingId;
      }

      id = R.id.rvSimilarProducts;
      RecyclerView rvSimilarProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarProducts == null) {
        break missingId;
      }

      // Found first as a plain View, so a missing include is reported under separatorShipping
      // before anything inside it is examined.
      id = R.id.separatorShipping;
      View separatorShipping = ViewBindings.findChildViewById(rootView, id);
      if (separatorShipping == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. Any failure raised inside
      // SeparatorBinding.bind therefore surfaces before toolbar and the later IDs are checked.
      SeparatorBinding binding_separatorShipping = SeparatorBinding.bind(separatorShipping);

      // Here the toolbar is looked up directly as a Toolbar, with no nested binding. The
      // order-phone screen, by contrast, wraps its toolbar in ToolbarBinding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The special fields are checked in numeric order. A missing tvSpecialField3 is reported
      // even when fields 4 and 5 are absent too.
      id = R.id.tvSpecialField1;
      TextView tvSpecialField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField1 == null) {
        break missingId;
      }

      id = R.id.tvSpecialField2;
      TextView tvSpecialField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField2 == null) {
        break missingId;
      }

      id = R.id.tvSpecialField3;
      TextView tvSpecialField3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField3 == null) {
        break missingId;
      }

      id = R.id.tvSpecialField4;
      TextView tvSpecialField4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField4 == null) {
        break missingId;
      }

      id = R.id.tvSpecialField5;
      TextView tvSpecialField5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialField5 == null) {
        break missingId;
      }

      id = R.id.txtBasketDiscount;
      TextView txtBasketDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtBasketDiscount == null) {
        break missingId;
      }

      id = R.id.txtColor;
      TextView txtColor = ViewBindings.findChildViewById(rootView, id);
      if (txtColor == null) {
        break missingId;
      }

      id = R.id.txtExpectedShippingDate;
      TextView txtExpectedShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedShippingDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtProductCode;
      TextView txtProductCode = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCode == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means every field has a view. A missing
      // viewPager is reported only once all earlier views are present.
      id = R.id.viewPager;
      LoopingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many neighbours share a
      // type, such as mTxtOldPrice and mTxtPrice, the dFab views or the tvSpecialField views. A
      // swap among them would still compile yet put content in the wrong widget.
      return new ActivityProductDetailBinding((CoordinatorLayout) rootView, appBar, clInfo,
          clOldPrice, collapseLayout, comboSize, dBtnAddToBasket, dFabAddToFavourite, dFabBack,
          dFabShare, imageView, llCart, llProductColors, llProductFeatures, llShipping,
          llSimilarProducts, mTxtBasketPrice, mTxtOldPrice, mTxtPrice, pageIndicatorView,
          rrvAddPriceAlarm, rrvCartDiscount, rrvOrderPhone, rvDetails, rvProductColors,
          rvSimilarProducts, binding_separatorShipping, toolbar, tvSpecialField1, tvSpecialField2,
          tvSpecialField3, tvSpecialField4, tvSpecialField5, txtBasketDiscount, txtColor,
          txtExpectedShippingDate, txtName, txtProductCode, viewPager);
    }
    // Only reached through a break. If clOldPrice is absent, id still holds R.id.clOldPrice, and
    // the message ends in id/clOldPrice, since getResourceName returns the package-qualified
    // type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
