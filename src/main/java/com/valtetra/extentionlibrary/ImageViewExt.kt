/*
 * Extension functions for ImageView that tint vector drawables, swap an image resource or tint
 * behind a fade, and load a remote image into the view with Coil. Both alpha-switch functions use
 * the same timing: wait half the duration, fade alpha to 0 over half the duration, apply the
 * change in the end callback, then fade alpha back to 1 over half the duration.
 */
package com.valtetra.extentionlibrary

import android.animation.Animator
import android.animation.ObjectAnimator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import com.valtetra.extentionlibrary.enums.ImageTransformation

/**
 * The color resource is resolved against the view's context first, so this takes a resource ID,
 * while setVectorColor takes a packed ARGB value directly.
 */
fun <T : ImageView> T.setVectorColorResId(colorResId: Int) {
    setColorFilter(ContextCompat.getColor(this.context, colorResId))
}

fun <T : ImageView> T.setVectorColor(colorId: Int) {
    setColorFilter(colorId)
}

/**
 * With the default 400 ms, the view waits 200 ms, fades out over 200 ms, swaps the drawable, then
 * fades in over 200 ms, so the whole switch takes 600 ms.
 */
fun <T : ImageView> T.alphaSwitchDrawableRes(drawableRes: Int, duration: Long = 400) {
    val changeColor = ObjectAnimator.ofFloat(this, "alpha", 0f)
            .setDuration(duration / 2).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The drawable is swapped only after alpha has reached 0, so the change is
                        // hidden behind the fade.
                        this@alphaSwitchDrawableRes.setImageResource(drawableRes)
                        ObjectAnimator
                                .ofFloat(this@alphaSwitchDrawableRes, "alpha", 1f)
                                .setDuration(duration / 2).start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                startDelay = duration / 2
            }
    changeColor.start()
}

/**
 * This uses the same timing as alphaSwitchDrawableRes, but the end callback changes the color
 * filter through setVectorColorResId instead of the drawable.
 */
fun <T : ImageView> T.alphaSwitchColorRes(colorResId: Int, duration: Long = 400) {
    val changeColor = ObjectAnimator.ofFloat(this, "alpha", 0f)
            .setDuration(duration / 2).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        this@alphaSwitchColorRes.setVectorColorResId(colorResId)
                        ObjectAnimator
                                .ofFloat(this@alphaSwitchColorRes, "alpha", 1f)
                                .setDuration(duration / 2).start()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
                startDelay = duration / 2
            }
    changeColor.start()
}

fun ImageView.loadImage(path: String?, placeHolder: Int = R.drawable.placeholder, errorHolder: Int = R.drawable.placeholder, transformation:ImageTransformation = ImageTransformation.NONE) {
    // A null or empty path returns before any request is made, which leaves whatever the view
    // already shows.
    if (path == null || path.isEmpty())
        return

    val transformations = mutableListOf<Transformation>()
   // Only CIRCLE adds a transformation, and any other value leaves the list empty, so the image is
   // drawn uncropped.
   when(transformation) {
       ImageTransformation.CIRCLE -> {
           transformations.add(CircleCropTransformation())
       }
       else -> {
       }
   }
    val imageUrl = path.replace("http://", "https://")
    val loader = Coil.imageLoader(context)
    // The request targets this view, so Coil sets the placeholder, the error drawable or the
    // result on it. allowHardware(false) keeps the decoded bitmap out of hardware memory.
    val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(this)
            .placeholder(placeHolder)
            .error(errorHolder)
            .transformations(transformations)
            .allowHardware(false)
            .build()
    loader.enqueue(request)
}
