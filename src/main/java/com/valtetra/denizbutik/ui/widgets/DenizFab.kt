/*
 * Shows a floating button made of a base image and a fill image, either of which can be set from
 * XML. Callers reach the base image through getImageView and fade the fill in or out with showFill
 * and hideFill.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.DenizFabBinding
import com.valtetra.extentionlibrary.hideAlpha
import com.valtetra.extentionlibrary.showAlpha

class DenizFab : FrameLayout {
    
    private lateinit var binding : DenizFabBinding

    constructor(context : Context, attrs : AttributeSet) : super(context, attrs) {
        parseAttributes(attrs)
    }

    constructor(context : Context, attrs : AttributeSet, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs : AttributeSet) {
        // Inflates straight into this FrameLayout; both constructors call this first, so binding
        // is ready before any other method runs.
        binding = DenizFabBinding.inflate(LayoutInflater.from(context), this )

        context.obtainStyledAttributes(attrs, R.styleable.DenizFab).apply {
            // A value of -1 means the attribute was not set, so the layout's own image stays.
            val fabImage = getResourceId(R.styleable.DenizFab_image, -1)
            val fabFillImage = getResourceId(R.styleable.DenizFab_fillImage, -1)

            if (fabImage != -1) binding.imView.setImageResource(fabImage)
            if (fabFillImage != -1) binding.imViewFill.setImageResource(fabFillImage)

            recycle()
        }
    }

    fun getImageView() : VectorImageView = binding.imView

    /**
     * Animated by default through showAlpha; passing false sets full opacity at once.
     */
    fun showFill(isAnimated: Boolean = true) {
        if (isAnimated) {
            binding.imViewFill.showAlpha()
        } else {
            binding.imViewFill.alpha = 1.0f
        }
    }

    /**
     * Works like showFill in reverse; passing false makes the fill fully transparent at once,
     * though the view stays in the layout.
     */
    fun hideFill(isAnimated: Boolean = true) {
        if (isAnimated) {
            binding.imViewFill.hideAlpha()
        } else {
            binding.imViewFill.alpha = 0.0f
        }
    }
}
