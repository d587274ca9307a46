package com.valtetra.denizbutik.libs.materialishprogress;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The materialish-progress wheel under the name the layouts use; it spins when the layout sets
 * app:matProg_progressIndeterminate="true".
 */
public class ProgressWheel extends com.pnikosis.materialishprogress.ProgressWheel {

	public ProgressWheel(Context context) {
		super(context);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
