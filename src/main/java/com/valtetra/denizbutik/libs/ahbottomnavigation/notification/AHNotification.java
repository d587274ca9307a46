/*
 * Holds a badge's text and colors, which are set only through Builder. The builder fills one
 * instance and build returns that same object, so calling setters after build changes the
 * notification already handed out. Unset text stays null, and AHBottomNavigation shows no badge
 * for null or empty text.
 */
package com.valtetra.denizbutik.libs.ahbottomnavigation.notification;

import androidx.annotation.ColorInt;

/**
 * Badge shown on a bottom navigation item. A color of 0 means unset (see AHNotificationHelper).
 */
public class AHNotification {

	private String text;
	@ColorInt
	private int textColor;
	@ColorInt
	private int backgroundColor;

	public String getText() {
		return text;
	}

	public int getTextColor() {
		return textColor;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public static class Builder {

		private final AHNotification notification = new AHNotification();

		public Builder setText(String text) {
			notification.text = text;
			return this;
		}

		public Builder setTextColor(@ColorInt int textColor) {
			notification.textColor = textColor;
			return this;
		}

		public Builder setBackgroundColor(@ColorInt int backgroundColor) {
			notification.backgroundColor = backgroundColor;
			return this;
		}

		public AHNotification build() {
			return notification;
		}
	}
}
