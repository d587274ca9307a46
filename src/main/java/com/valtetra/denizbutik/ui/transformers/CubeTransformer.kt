/*
 * Applies the same cube rotation as a plain ViewPager page transformer.
 */
package com.valtetra.denizbutik.ui.transformers

import android.view.View

import androidx.viewpager.widget.ViewPager

class CubeTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        view.pivotX = if (position < 0f) {
            view.width.toFloat()
        } else {
            0f
        }

        view.pivotY = view.height * .5f
        // A page at position 0.5 turns 22.5 degrees, and one at -1 turns -45.
        view.rotationY = 45f * position
    }
}
