/*
 * Shows a row of tappable items and keeps three parallel lists indexed by position: the items,
 * their inflated views and their badges. Every setter stores its value and calls updateItems,
 * which redraws all items from the current state: color, title visibility by TitleState, and
 * badge. A tap goes through setCurrentItem, where an OnTabSelectedListener may veto the change.
 * Only currentItem is kept across a save and restore of the view's state.
 */
package com.valtetra.denizbutik.libs.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.valtetra.denizbutik.databinding.BottomNavigationItemBinding;
import com.valtetra.denizbutik.libs.ahbottomnavigation.notification.AHNotification;
import com.valtetra.denizbutik.libs.ahbottomnavigation.notification.AHNotificationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom bar of equally wide items, each an icon, a title and a badge (bottom_navigation_item).
 * The selected item is drawn in the accent color, the others in the inactive color.
 */
public class AHBottomNavigation extends LinearLayout {

	public enum TitleState {
		SHOW_WHEN_ACTIVE,
		ALWAYS_SHOW,
		ALWAYS_HIDE
	}

	public interface OnTabSelectedListener {
		/**
		 * @param wasSelected true when the tapped item was already the current one
		 * @return true to make the item current, false to keep the current one
		 */
		boolean onTabSelected(int position, boolean wasSelected);
	}

	/**
	 * items, itemViews and notifications stay the same size, since addItem appends to all three;
	 * index i in each refers to the same item.
	 */
	private final List<AHBottomNavigationItem> items = new ArrayList<>();
	private final List<BottomNavigationItemBinding> itemViews = new ArrayList<>();
	private final List<AHNotification> notifications = new ArrayList<>();
	private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
	private int accentColor = Color.BLACK;
	private int inactiveColor = Color.GRAY;
	/**
	 * Not checked against the item count. A value outside 0 to size minus 1 leaves every item
	 * drawn as inactive.
	 */
	private int currentItem = 0;
	private OnTabSelectedListener tabSelectedListener;

	public AHBottomNavigation(Context context) {
		super(context);
	}

	public AHBottomNavigation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addItem(AHBottomNavigationItem item) {
		// The index is captured here by the click listener. No method removes or reorders items,
		// so that index stays valid.
		final int position = items.size();
		BottomNavigationItemBinding binding = BottomNavigationItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
		binding.bottomNavigationItemIcon.setImageDrawable(item.getDrawable(getContext()));
		binding.bottomNavigationItemTitle.setText(item.getTitle(getContext()));
		binding.getRoot().setOnClickListener(v -> setCurrentItem(position));
		// Zero width with weight 1 gives each item an equal share of the bar's width.
		addView(binding.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
		items.add(item);
		itemViews.add(binding);
		// A null slot keeps notifications aligned with items and shows no badge.
		notifications.add(null);
		updateItems();
	}

	public void setCurrentItem(int position) {
		setCurrentItem(position, true);
	}

	/**
	 * @param useCallback false changes the selection without asking the OnTabSelectedListener
	 */
	public void setCurrentItem(int position, boolean useCallback) {
		// If a listener is set and useCallback is true, a false return cancels the change and
		// nothing is redrawn. Tapping the current item asks with wasSelected true.
		if (useCallback && tabSelectedListener != null
				&& !tabSelectedListener.onTabSelected(position, position == currentItem)) {
			return;
		}
		currentItem = position;
		updateItems();
	}

	public TitleState getTitleState() {
		return titleState;
	}

	public void setTitleState(TitleState titleState) {
		this.titleState = titleState;
		updateItems();
	}

	public int getAccentColor() {
		return accentColor;
	}

	public void setAccentColor(@ColorInt int accentColor) {
		this.accentColor = accentColor;
		updateItems();
	}

	public int getInactiveColor() {
		return inactiveColor;
	}

	public void setInactiveColor(@ColorInt int inactiveColor) {
		this.inactiveColor = inactiveColor;
		updateItems();
	}

	public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
		this.tabSelectedListener = tabSelectedListener;
	}

	/**
	 * Shows the notification as a badge on the item; null or an empty text hides the badge.
	 */
	public void setNotification(AHNotification notification, int itemPosition) {
		// List.set throws IndexOutOfBoundsException for a position with no item, so the item must
		// be added first.
		notifications.set(itemPosition, notification);
		updateItems();
	}

	private void updateItems() {
		for (int i = 0; i < itemViews.size(); i++) {
			BottomNavigationItemBinding binding = itemViews.get(i);
			boolean selected = i == currentItem;
			int color = selected ? accentColor : inactiveColor;
			binding.bottomNavigationItemIcon.setColorFilter(color);
			binding.bottomNavigationItemTitle.setTextColor(color);
			// Example: with SHOW_WHEN_ACTIVE and currentItem 1 of three items, only the second
			// title is visible. ALWAYS_HIDE hides all three.
			boolean showTitle = titleState == TitleState.ALWAYS_SHOW || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
			binding.bottomNavigationItemTitle.setVisibility(showTitle ? VISIBLE : GONE);

			AHNotification notification = notifications.get(i);
			TextView badge = binding.bottomNavigationNotification;
			if (notification == null || TextUtils.isEmpty(notification.getText())) {
				badge.setVisibility(GONE);
			} else {
				GradientDrawable background = new GradientDrawable();
				// A radius larger than any side fully rounds the ends, giving a pill or circle
				// shape.
				background.setCornerRadius(Float.MAX_VALUE);
				// The helper is given the accent color for the background and white for the text,
				// alongside the notification.
				background.setColor(AHNotificationHelper.getBackgroundColor(notification, accentColor));
				badge.setBackground(background);
				badge.setTextColor(AHNotificationHelper.getTextColor(notification, Color.WHITE));
				badge.setText(notification.getText());
				badge.setVisibility(VISIBLE);
			}
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Bundle state = new Bundle();
		state.putParcelable("superState", super.onSaveInstanceState());
		state.putInt("currentItem", currentItem);
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// The cast relies on the state being the Bundle built by onSaveInstanceState.
		Bundle bundle = (Bundle) state;
		super.onRestoreInstanceState(bundle.getParcelable("superState"));
		// The restored selection is redrawn directly, without asking the OnTabSelectedListener.
		currentItem = bundle.getInt("currentItem");
		updateItems();
	}
}
