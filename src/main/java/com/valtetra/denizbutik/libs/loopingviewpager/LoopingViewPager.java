package com.valtetra.denizbutik.libs.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for a LoopingPagerAdapter: it starts on the first real page, jumps from the copies at
 * the ends to the real pages once scrolling stops, and reports pages as list positions (indicator
 * positions).
 */
public class LoopingViewPager extends ViewPager {

	public interface IndicatorPageChangeListener {
		void onIndicatorProgress(int selectingPosition, float progress);

		void onIndicatorPageChange(int newIndicatorPosition);
	}

	private IndicatorPageChangeListener indicatorPageChangeListener;
	private int indicatorPosition = -1;

	public LoopingViewPager(Context context) {
		this(context, null);
	}

	public LoopingViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		addOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				if (indicatorPageChangeListener != null) {
					indicatorPageChangeListener.onIndicatorProgress(toIndicatorPosition(position), positionOffset);
				}
			}

			@Override
			public void onPageSelected(int position) {
				int newIndicatorPosition = toIndicatorPosition(position);
				// The jump from a copy to its real page selects the same indicator again.
				if (newIndicatorPosition == indicatorPosition) return;
				indicatorPosition = newIndicatorPosition;
				if (indicatorPageChangeListener != null) {
					indicatorPageChangeListener.onIndicatorPageChange(newIndicatorPosition);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				LoopingPagerAdapter<?> adapter = getLoopingAdapter();
				if (state != SCROLL_STATE_IDLE || adapter == null || !adapter.isLooping()) return;
				if (getCurrentItem() == 0) {
					setCurrentItem(adapter.getCount() - 2, false);
				} else if (getCurrentItem() == adapter.getCount() - 1) {
					setCurrentItem(1, false);
				}
			}
		});
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		indicatorPosition = 0;
		LoopingPagerAdapter<?> loopingAdapter = getLoopingAdapter();
		if (loopingAdapter != null && loopingAdapter.isLooping()) {
			setCurrentItem(1, false);
		}
	}

	/**
	 * The number of list items, without the copies added for looping.
	 */
	public int getIndicatorCount() {
		LoopingPagerAdapter<?> adapter = getLoopingAdapter();
		if (adapter != null) return adapter.getListCount();
		return getAdapter() == null ? 0 : getAdapter().getCount();
	}

	public void setIndicatorPageChangeListener(IndicatorPageChangeListener indicatorPageChangeListener) {
		this.indicatorPageChangeListener = indicatorPageChangeListener;
	}

	private LoopingPagerAdapter<?> getLoopingAdapter() {
		return getAdapter() instanceof LoopingPagerAdapter ? (LoopingPagerAdapter<?>) getAdapter() : null;
	}

	private int toIndicatorPosition(int position) {
		LoopingPagerAdapter<?> adapter = getLoopingAdapter();
		return adapter == null ? position : adapter.getListPosition(position);
	}
}
