/*
 * Fragment versions of the density and toast helpers, which read metrics from the fragment's
 * resources and show toasts on its host activity.
 */
package com.valtetra.extentionlibrary

import android.util.DisplayMetrics
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun <T : Fragment> T.dpToPx(dp: Float): Int {
    // Fragment resources require an attached context, so this throws IllegalStateException when
    // the fragment is detached.
    return Math.round(dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
}

fun <T : Fragment> T.pxToDp(px: Int): Int {
    // context!! throws NullPointerException when the fragment is not attached.
    return Math.round(px / (this.context!!.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
}

fun <T : Fragment> T.toast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this.activity, message, duration).show()
}

fun <T : Fragment> T.toast(@StringRes stringResId: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this.activity, stringResId, duration).show()
}
