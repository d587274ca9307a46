package com.valtetra.utils

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.View

object StatusBarUtil {

    /**
     * Transparent: the activity draws under a transparent status bar. Otherwise the bar gets the
     * theme's status bar color again and the content starts below it.
     */
    fun setStatusBarColor(activity: Activity, isTransparent: Boolean) {
        val window = activity.window
        if (isTransparent) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.decorView.systemUiVisibility = 0
            val color = TypedValue()
            activity.theme.resolveAttribute(android.R.attr.statusBarColor, color, true)
            window.statusBarColor = color.data
        }
    }
}
