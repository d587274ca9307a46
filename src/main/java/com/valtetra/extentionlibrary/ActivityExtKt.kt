/*
 * Extension functions on any Activity for display size and density, toasts, color lookup,
 * lifecycle checks and hiding the soft keyboard. screenWidth and screenHeight each call
 * screenSize, which queries the default display again on every call, so no value is cached.
 */
package com.valtetra.extentionlibrary

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun <T : Activity> T.density(): Float {
    return resources.displayMetrics.density
}

fun <T : Activity> T.screenSize(): Point {
    val display = windowManager.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size
}

fun <T : Activity> T.screenWidth(): Int {
    return screenSize().x
}

fun <T : Activity> T.screenHeight(): Int {
    return screenSize().y
}

/**
 * Toasts default to the long duration; pass Toast.LENGTH_SHORT to override it.
 */
fun <T : Activity> T.toast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

fun <T : Activity> T.toast(@StringRes stringResId: Int, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, stringResId, duration).show()
}

@ColorInt
fun <T : Activity> T.getColorId(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

/**
 * Returns false as soon as finish() has been called, even before the activity is actually
 * destroyed.
 */
fun <T : Activity> T.isActive(): Boolean {
    return !isFinishing && !isDestroyed
}

fun <T : Activity> T.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Only a focused view provides a window token to hide the keyboard from
    if (currentFocus!=null) {
        // The window token is read before focus is cleared, because afterwards currentFocus may no
        // longer point at the same view.
        inputManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        currentFocus!!.clearFocus()
    }
}
