/*
 * An AppCompat image view under its own name that adds no behavior. Only the inflation
 * constructors exist, so creating one needs an AttributeSet argument, which may be null.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView for vector drawables (app:srcCompat).
 */
class VectorImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
