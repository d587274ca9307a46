package com.valtetra.denizbutik.libs.florent37.shapeofview.shapes;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ShapeOfView's rounded rectangle under the name the layouts use; corners and border come from the
 * app:shape_roundRect_* attributes.
 */
public class RoundRectView extends io.github.florent37.shapeofview.shapes.RoundRectView {

	public RoundRectView(Context context) {
		super(context);
	}

	public RoundRectView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
