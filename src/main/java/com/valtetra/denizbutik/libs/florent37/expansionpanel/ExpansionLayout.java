/*
 * Keeps an expanded flag and a fraction that onMeasure multiplies into the content's natural
 * height. expand and collapse act only on a real change. They move the fraction to 1 or 0, either
 * at once or over a 300 ms animation that requests a layout on every frame.
 */
package com.valtetra.denizbutik.libs.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its content at full height when expanded and at height 0 when collapsed, animating the
 * height between the two. It starts collapsed.
 */
public class ExpansionLayout extends FrameLayout {

	private boolean expanded;
	/** Share of the content height shown: 0 collapsed, 1 expanded. */
	private float fraction;
	private ValueAnimator animator;

	public ExpansionLayout(Context context) {
		super(context);
	}

	public ExpansionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void expand(boolean animated) {
		if (expanded) return;
		expanded = true;
		animateTo(1f, animated);
	}

	public void collapse(boolean animated) {
		if (!expanded) return;
		expanded = false;
		animateTo(0f, animated);
	}

	public void toggle(boolean animated) {
		if (expanded) {
			collapse(animated);
		} else {
			expand(animated);
		}
	}

	private void animateTo(float target, boolean animated) {
		// Cancelling stops an earlier animation from overwriting fraction. The new animation
		// starts from the current fraction, so reversing midway continues smoothly.
		if (animator != null) animator.cancel();
		if (!animated) {
			fraction = target;
			requestLayout();
			return;
		}
		animator = ValueAnimator.ofFloat(fraction, target).setDuration(300);
		animator.addUpdateListener(animation -> {
			fraction = (float) animation.getAnimatedValue();
			requestLayout();
		});
		animator.start();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// UNSPECIFIED lets the children take their full height whatever the parent allows. For
		// example, content 200 px tall at fraction 0.25 gives a measured height of 50.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
	}
}
