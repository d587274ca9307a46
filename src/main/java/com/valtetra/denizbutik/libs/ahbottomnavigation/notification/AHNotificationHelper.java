/*
 * Resolves notification colors and treats a value of 0 as unset. Each getter returns the
 * notification's own color unless it is 0, in which case it returns defaultColor.
 */
package com.valtetra.denizbutik.libs.ahbottomnavigation.notification;

public final class AHNotificationHelper {
	
	private AHNotificationHelper() {
	}

	public static int getTextColor(AHNotification notif, int defaultColor) {
		int textColor = notif.getTextColor();
		return textColor != 0 ? textColor : defaultColor;
	}

	public static int getBackgroundColor(AHNotification notif, int defaultColor) {
		int backgroundColor = notif.getBackgroundColor();
		return backgroundColor != 0 ? backgroundColor : defaultColor;
	}
}
