package com.valtetra.denizbutik.libs.flexlayout;

import android.content.Context;

/**
 * Google's flexbox RecyclerView layout manager under the name the code imports.
 */
public class FlexboxLayoutManager extends com.google.android.flexbox.FlexboxLayoutManager {

	public FlexboxLayoutManager(Context context) {
		super(context);
	}
}
