/*
 * TextView helpers that read the text, set a color from a resource, observe edits and swap the
 * text behind a fade.
 */
package com.valtetra.extentionlibrary

import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat

fun <T : TextView> T.string(): String {
    return this.text.toString()
}

fun <T : TextView> T.setTextColorResId(colorResId: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorResId))
}

/**
 * The callback receives the full text after every change, not just the edited range. Each call
 * adds another watcher.
 */
fun <T : TextView> T.afterText(textChanged: (data: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            textChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * The view waits duration/2, fades to 0 over duration/2, sets the text, then fades back in over
 * duration/2. With the default 400 ms, this totals 600 ms.
 */
fun <T : TextView> T.alphaSwitchString(string: String, duration: Long = 400) {
    val changeColor = ObjectAnimator.ofFloat(this, "alpha", 0f)
            .setDuration(duration / 2).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The text is replaced only once alpha has reached 0, so the change is
                        // hidden behind the fade.
                        this@alphaSwitchString.text = string
                        ObjectAnimator
                                .ofFloat(this@alphaSwitchString, "alpha", 1f)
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
