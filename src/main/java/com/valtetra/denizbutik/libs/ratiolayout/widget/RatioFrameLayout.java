/*
 * Makes a FrameLayout's height follow its width through a ratio that is read once from the
 * RatioLayout attributes. onMeasure replaces the height spec with an exact one derived from the
 * width spec's size, then lets FrameLayout measure as usual. The two static helpers are shared
 * with RatioImageView.
 */
package com.valtetra.denizbutik.libs.ratiolayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.valtetra.denizbutik.R;

/**
 * FrameLayout whose height is its width times app:heightRatio (when set above 0).
 */
public class RatioFrameLayout extends FrameLayout {

	private final float heightRatio;

	public RatioFrameLayout(Context context) {
		this(context, null);
	}

	public RatioFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		heightRatio = readHeightRatio(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, ratioHeightSpec(widthMeasureSpec, heightMeasureSpec, heightRatio));
	}

	static float readHeightRatio(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
		// A missing attribute yields 0, which turns the ratio off.
		float ratio = a.getFloat(R.styleable.RatioLayout_heightRatio, 0f);
		// TypedArrays come from a shared pool and must be recycled after reading.
		a.recycle();
		return ratio;
	}

	static int ratioHeightSpec(int widthMeasureSpec, int heightMeasureSpec, float heightRatio) {
		// A ratio of 0 or below leaves the parent's height spec unchanged.
		if (heightRatio <= 0f) return heightMeasureSpec;
		// This uses the width spec's size, not a measured width: a size of 1080 with a ratio of
		// 0.5 gives an exact height of 540.
		int height = Math.round(View.MeasureSpec.getSize(widthMeasureSpec) * heightRatio);
		return View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
	}
}
