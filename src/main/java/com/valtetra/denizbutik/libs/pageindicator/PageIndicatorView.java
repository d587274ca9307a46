/*
 * Draws a centered row of dots and colors the selected one. setCount changes the measured size, so
 * it requests a layout as well as a redraw, while setSelection only redraws. Sizes scale with
 * screen density. The selected color falls back to dark gray when the theme resolves no accent.
 */
package com.valtetra.denizbutik.libs.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A row of count dots; the one at selection is drawn in the theme's accent color.
 */
public class PageIndicatorView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private final float spacing;
	private final int selectedColor;
	private int count;
	private int selection;

	public PageIndicatorView(Context context) {
		this(context, null);
	}

	public PageIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		// The radius is 3 dp and the gap is 6 dp; at density 2 these are 6 and 12 pixels.
		radius = 3 * density;
		spacing = 6 * density;
		TypedValue accent = new TypedValue();
		selectedColor = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, accent, true)
				? accent.data : Color.DKGRAY;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
		requestLayout();
		invalidate();
	}

	public int getSelection() {
		return selection;
	}

	public void setSelection(int selection) {
		this.selection = selection;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The content width is count diameters plus count-1 gaps. At density 2, four dots give
		// 4*12 + 3*12 = 84 px, and zero dots give 0 before padding.
		int width = Math.round(count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
		int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float rowWidth = count * 2 * radius + Math.max(0, count - 1) * spacing;
		// x starts at the first dot's center so that the row is centered, then moves one diameter
		// plus one gap per dot.
		float x = (getWidth() - rowWidth) / 2 + radius;
		float y = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			// A selection outside 0 to count-1 leaves every dot light gray.
			paint.setColor(i == selection ? selectedColor : Color.LTGRAY);
			canvas.drawCircle(x, y, radius, paint);
			x += 2 * radius + spacing;
		}
	}
}
