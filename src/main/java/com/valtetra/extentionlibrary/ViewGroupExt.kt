/*
 * Extensions on ViewGroup that list or count direct children and set the enabled state through the
 * whole hierarchy below a group.
 */
package com.valtetra.extentionlibrary

import android.view.View
import android.view.ViewGroup

val ViewGroup.childViews: List<View>
    get() {
        return (0 until childCount).map { getChildAt(it) }
    }

val ViewGroup.visibleChildCount: Int
    get() {
        var visibleChildCount = 0
        for (i in 0..childCount - 1) {
            val childView = getChildAt(i)
            if (childView.visibility == View.VISIBLE) {
                visibleChildCount++
            }
        }
        return visibleChildCount
    }

/**
 * Recurses into nested groups; the receiver's own isEnabled is left unchanged.
 */
fun <T : ViewGroup> T.disEnableAll(isEnabled: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        child.isEnabled = isEnabled
        if (child is ViewGroup)
            child.disEnableAll(isEnabled)
    }
}
