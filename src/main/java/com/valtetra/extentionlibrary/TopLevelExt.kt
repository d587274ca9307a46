/*
 * Runs a block on the calling thread's Looper after a delay given in milliseconds.
 */
package com.valtetra.extentionlibrary

import android.os.Handler

fun withDelay(delay: Long, block: () -> Unit) {
    Handler().postDelayed({ block.invoke() }, delay)
}
