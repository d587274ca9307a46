/*
 * Shows a smaller floating button with a single image. Both constructors inflate it into this
 * FrameLayout and can set its icon from the image attribute.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.DenizFabSmallBinding

class DenizFabSmall : FrameLayout {

    private lateinit var binding: DenizFabSmallBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        parseAttributes(attrs)
    }

    constructor(context : Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet) {
        binding = DenizFabSmallBinding.inflate(LayoutInflater.from(context), this)

        context.obtainStyledAttributes(attrs, R.styleable.DenizFabSmall).apply {
            // A missing image attribute gives -1, which keeps the icon the layout already shows.
            val fabImage = getResourceId(R.styleable.DenizFabSmall_image, -1)

            if (fabImage != -1) binding.imView.setImageResource(fabImage)

            // The typed array must be recycled once it has been read.
            recycle()
        }
    }

}
