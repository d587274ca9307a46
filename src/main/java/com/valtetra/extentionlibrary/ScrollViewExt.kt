/*
 * These are scroll callbacks registered on the ViewTreeObserver, so they fire on any scroll change
 * in the tree and report this view's offsets.
 */
package com.valtetra.extentionlibrary

import android.widget.ScrollView

fun <T : ScrollView> T.onScroll(action: (x: Int, y: Int) -> Unit) {
    this.viewTreeObserver.addOnScrollChangedListener {
        action.invoke(scrollX, scrollY)
    }
}

fun <T : ScrollView> T.onScrollX(action: (x: Int) -> Unit) {
    this.viewTreeObserver.addOnScrollChangedListener {
        action.invoke(scrollX)
    }
}

fun <T : ScrollView> T.onScrollY(action: (y: Int) -> Unit) {
    this.viewTreeObserver.addOnScrollChangedListener {
        action.invoke(scrollY)
    }
}
