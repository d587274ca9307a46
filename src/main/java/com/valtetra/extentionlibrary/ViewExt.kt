/*
 * Kotlin extension functions on any View for one-shot layout callbacks, Snackbar messages,
 * background colour, detaching from the parent, visibility changes, property animations, debounced
 * clicks and soft keyboard control. The layout helpers unregister their own global layout
 * listener, so each callback runs once. The circular reveal helpers use the visibility helpers:
 * the view is made visible before revealing and gone after hiding.
 */
package com.valtetra.extentionlibrary

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference

/**
 * Runs f once, on the next global layout pass; crossinline is needed because f is called from
 * inside an anonymous listener object.
 */
inline fun <T : View> T.waitForLayout(crossinline f: () -> Unit) {

    val observer = this.viewTreeObserver
    observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            f()
        }
    })
}

/**
 * Unlike waitForLayout, this keeps listening while either measured size is zero and calls f with
 * the view as receiver only once both sizes are positive; for example, a pass at 0x0 is skipped
 * and a later pass at 200x100 runs f.
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun <T : View> T.snack(stringResId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, stringResId, duration).show()
}

fun <T : View> T.snack(msg: String, duration: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(this, msg, duration).show()
}

fun <T : View> T.setBackgroundColorResId(colorResId: Int) {
    setBackgroundColor(ContextCompat.getColor(this.context, colorResId))
}


/**
 * Does nothing when the view is detached; otherwise the parent is cast to ViewGroup before
 * removing.
 */
fun <T : View> T.remove() {
    if (parent != null)
        (parent as ViewGroup).removeView(this)
}

/**
 * Animates alpha from its current value to value over duration milliseconds; visibility is not
 * changed, so a GONE view stays hidden.
 */
fun <T : View> T.showAlpha(value: Float = 1f, duration: Long = 500, onAnimEnd: (() -> Unit)? = null) {

    val animator = ObjectAnimator.ofFloat(this, "alpha", value)
    animator.duration = duration
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {

        }

        override fun onAnimationCancel(p0: Animator) {

        }

        // ObjectAnimator also reports end after a cancel, so onAnimEnd runs in that case too.
        override fun onAnimationEnd(p0: Animator) {
            onAnimEnd?.invoke()
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    })
    animator.start()
}

/**
 * Fades to 0 but leaves visibility as it was, so the view keeps its layout space.
 */
fun <T : View> T.hideAlpha(duration: Long = 500, onAnimEnd: (() -> Unit)? = null) {
    val animator = ObjectAnimator.ofFloat(this, "alpha", 0f)
    animator.duration = duration
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {

        }

        override fun onAnimationCancel(p0: Animator) {

        }

        override fun onAnimationEnd(p0: Animator) {
            onAnimEnd?.invoke()
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    })
    animator.start()
}


/**
 * Only VISIBLE counts; INVISIBLE and GONE both return false, and parent visibility and alpha are
 * not checked.
 */
fun <T : View> T.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun <T : View> T.visible() {
    visibility = View.VISIBLE
}

fun <T : View> T.inVisible() {
    visibility = View.INVISIBLE
}

fun <T : View> T.gone() {
    visibility = View.GONE
}

/**
 * Reveal radius grows from 0 to the diagonal of viewGroup, e.g. 300x400 gives 500; the centre is
 * in this view's coordinates and defaults to its top-left corner.
 */
fun <T : View> T.showCircular(viewGroup: ViewGroup, centerX: Int = 0, centerY: Int = 0) {
    val animator = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, 0f,
            Math.hypot(viewGroup.width.toDouble(), viewGroup.height.toDouble()).toInt().toFloat())
    visible()
    animator.start()
}

fun <T : View> T.hideCircular(viewGroup: ViewGroup, centerX: Int = 0, centerY: Int = 0) {

    // Radius shrinks from the larger side of viewGroup to 0, e.g. 300x400 starts at 400.
    val animator = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, Math.max(viewGroup.width, viewGroup.height).toFloat(), 0f)
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            gone()
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })
    animator.start()
}

/**
 * Skips when rotationX already equals toDegree; otherwise animates linearly from the current
 * angle.
 */
fun <T : View> T.rotateHorizontal(toDegree: Float, duration: Long = 400) {
    if (rotationX != toDegree) {
        clearAnimation()
        val animation = ObjectAnimator.ofFloat(this, "rotationX", rotationX, toDegree)
        animation.duration = duration
        animation.interpolator = LinearInterpolator()
        animation.start()
    }
}

/**
 * Same as rotateHorizontal but for in-plane rotation, e.g. 0 to 180 degrees over 400 ms.
 */
fun <T : View> T.rotate(toDegree: Float, duration: Long = 400) {
    if (rotation != toDegree) {
        clearAnimation()
        val animation = ObjectAnimator.ofFloat(this, "rotation", rotation, toDegree)
        animation.duration = duration
        animation.interpolator = LinearInterpolator()
        animation.start()
    }
}

// Disables the clicked view for a short time to ignore repeated taps
fun <T : View> T.onClick(action: () -> Unit) {
    setOnClickListener {
        // Disabling before running action means taps during action and for 500 ms after are
        // ignored.
        it.isEnabled = false
        action.invoke()
        // A weak reference lets the view be collected if it is discarded before the delayed
        // re-enable runs.
        val ref = WeakReference<T>(this)
        Handler().postDelayed({
            ref.get()?.isEnabled = true
        }, 500)
    }
}

fun <T : View> T.showKeyboard() {
    // Focus is requested first so the input method targets this view.
    this.requestFocus()
    val inm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // showSoftInput leaves the keyboard open if it is already showing.
    inm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

fun <T : View> T.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the window token, so any attached view in the window can close the keyboard.
    imm.hideSoftInputFromWindow(windowToken, 0)
}
