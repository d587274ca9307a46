/*
 * Cube-style page turn: each page swings about the edge facing the centre page, 45 degrees per
 * page of offset.
 */
package com.valtetra.denizbutik.ui.transformers

import android.view.View

class CubeOutTransformer : BaseTransformer() {

    override fun onTransform(view: View, position: Float) {
        // A page left of centre (negative position) pivots on its right edge, and any other page
        // on its left edge.
        view.pivotX = if (position < 0f) {
            view.width.toFloat()
        } else {
            0f
        }
        view.pivotY = view.height * .5f
        view.rotationY = 45f * position
    }

    override fun isPagingEnabled(): Boolean {
        return true
    }
}
