package com.valtetra.denizbutik.libs.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list. When infinite (and the list has more than one item) it adds a copy of
 * the last item before the first and of the first after the last; LoopingViewPager jumps from a
 * copy to the real page so the pages loop.
 */
public abstract class LoopingPagerAdapter<T> extends PagerAdapter {

	protected Context context;
	protected List<T> itemList;
	protected boolean isInfinite;

	public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
		this.context = context;
		this.itemList = itemList;
		this.isInfinite = isInfinite;
	}

	protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

	protected abstract void bindView(View convertView, int listPosition, int viewType);

	protected int getItemViewType(int listPosition) {
		return 0;
	}

	boolean isLooping() {
		return isInfinite && itemList.size() > 1;
	}

	int getListCount() {
		return itemList.size();
	}

	/**
	 * The list position shown at the given pager position.
	 */
	int getListPosition(int position) {
		if (!isLooping()) return position;
		if (position == 0) return itemList.size() - 1;
		if (position == itemList.size() + 1) return 0;
		return position - 1;
	}

	@Override
	public int getCount() {
		return isLooping() ? itemList.size() + 2 : itemList.size();
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		int listPosition = getListPosition(position);
		int viewType = getItemViewType(listPosition);
		View view = inflateView(viewType, container, listPosition);
		bindView(view, listPosition, viewType);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}
}
