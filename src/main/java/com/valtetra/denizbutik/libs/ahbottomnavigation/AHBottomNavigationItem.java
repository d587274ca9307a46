package com.valtetra.denizbutik.libs.ahbottomnavigation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/**
 * Item for bottom navigation
 */
public class AHBottomNavigationItem {
	
	/**
	 * Each attribute has a direct value and a resource id. A non-zero resource id always wins in
	 * the getters, and 0 means no resource.
	 */
	private String title = "";
	private int drawableRes;
	private Drawable drawable;
	/**
	 * Items built without a color, such as the title-and-drawable constructors, report Color.GRAY.
	 */
	private int color = Color.GRAY;
	private int colorRes = 0;
	private int titleRes = 0;
	
	/**
	 * Item to use in bottom navigation
	 *
	 * @param title    item's title
	 * @param drawable item's drawable resource.
	 */
	public AHBottomNavigationItem(@NonNull String title, @DrawableRes int drawable) {
		this.title     = title;
		this.drawableRes = drawable;
	}
	
	/**
	 * Item to use in bottom navigation
	 *
	 * @param title    item's title
	 * @param drawable item's drawable.
	 */
	public AHBottomNavigationItem(@NonNull String title, @NonNull Drawable drawable) {
		this.title     = title;
		this.drawable = drawable;
	}
	
	/**
	 * Item to use in bottom navigation
	 *
	 * @param title    item's title
	 * @param drawable item's drawable resource.
	 * @param color    item's color
	 */
	@Deprecated
	public AHBottomNavigationItem(@NonNull String title, @DrawableRes int drawable, @ColorInt int color) {
		this.title     = title;
		this.drawableRes = drawable;
		this.color     = color;
	}
	
	/**
	 * Item to use in bottom navigation
	 *
	 * @param title    item's title
	 * @param drawable item's drawable.
	 * @param color    item's color
	 */
	public AHBottomNavigationItem(@NonNull String title, @NonNull Drawable drawable, @ColorInt int color) {
		this.title     = title;
		this.drawable = drawable;
		this.color     = color;
	}
	
	/**
	 * Item to use in bottom navigation
	 *
	 * @param titleRes    item's title
	 * @param drawableRes item's drawable.
	 * @param colorRes    item's color
	 */
	public AHBottomNavigationItem(@StringRes int titleRes, @DrawableRes int drawableRes, @ColorRes int colorRes) {
		this.titleRes = titleRes;
		this.drawableRes = drawableRes;
		this.colorRes = colorRes;
	}
	
	/**
	 * Gets the item title, localized if possible.
	 *
	 * @param context context to use for getting the localized title
	 * @return localized item title
	 */
	public String getTitle(Context context) {
		// The resource is resolved on every call, so the title follows the given context's current
		// configuration.
		if (titleRes != 0) {
			return context.getString(titleRes);
		} else {
			return title;
		}
	}
	
	/**
	 * Sets the item title
	 */
	public void setTitle(@NonNull String title) {
		this.title     = title;
		this.titleRes = 0;
	}
	
	/**
	 * Sets the item title resource
	 */
	public void setTitle(@StringRes int titleRes) {
		this.titleRes = titleRes;
		this.title   = "";
	}
	
	/**
	 * Gets the item color
	 *
	 * @param context context to use for getting the color
	 * @return  item color
	 */
	public int getColor(Context context) {
		if (colorRes != 0) {
			return ContextCompat.getColor(context, colorRes);
		} else {
			return color;
		}
	}
	
	/**
	 * Sets the item color
	 */
	public void setColor(@ColorInt int color) {
		this.color = color;
		this.colorRes = 0;
	}
	
	/**
	 * Sets the item color resource
	 */
	public void setColorRes(@ColorRes int colorRes) {
		this.colorRes = colorRes;
		// This also clears the direct color, so setColorRes(0) makes getColor return 0 rather than
		// any earlier color.
		this.color     = 0;
	}
	
	/**
	 * Gets the item drawable
	 *
	 * @return item drawable
	 */
	public Drawable getDrawable(Context context) {
		// Each drawable setter clears the other source, so only one of drawableRes and drawable is
		// active at a time.
		if (drawableRes != 0) {
			Drawable      drawable;
			
			// If AppCompat throws NotFoundException, ContextCompat is tried instead. Any exception
			// from that second lookup is not caught here.
			try {
				drawable = AppCompatResources.getDrawable(context, drawableRes);
			} catch (Resources.NotFoundException e) {
				// Fall back to ContextCompat when AppCompat cannot resolve the resource
				drawable = ContextCompat.getDrawable(context, drawableRes);
			}
			
			return drawable;
		} else {
			return drawable;
		}
	}
	
	/**
	 * Sets the item drawable
	 */
	public void setDrawable(@DrawableRes int drawable) {
		this.drawableRes = drawable;
		this.drawable  = null;
	}

	/**
	 * Sets the item drawable
	 */
	public void setDrawable(@NonNull Drawable drawable) {
		this.drawable  = drawable;
		this.drawableRes = 0;
	}
	
}
