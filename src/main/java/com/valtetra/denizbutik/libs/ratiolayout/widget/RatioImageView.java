/*
 * Reuses RatioFrameLayout's static helpers. The ratio is read once in the constructor, and every
 * measure pass swaps in the ratio-based height spec before the image view measures itself.
 */
package com.valtetra.denizbutik.libs.ratiolayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose height is its width times app:heightRatio (when set above 0).
 */
public class RatioImageView extends AppCompatImageView {

	private final float heightRatio;

	public RatioImageView(Context context) {
		this(context, null);
	}

	public RatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The field is final, so the ratio set at inflation stays fixed for this view.
		heightRatio = RatioFrameLayout.readHeightRatio(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, RatioFrameLayout.ratioHeightSpec(widthMeasureSpec, heightMeasureSpec, heightRatio));
	}
}
