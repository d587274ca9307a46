/*
 * Custom button that inflates its own layout, applies a title and an optional colour from XML, and
 * routes clicks on the inner content view to a stored callback after hiding the keyboard.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.DenizButtonBinding
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.onClick

open class DenizButton : LinearLayout {
    /**
     * Read when a click happens, so it can be set any time after inflation. While it is null, a
     * click only hides the keyboard.
     */
    private var onClickListener: (() -> Unit)? = null

    private lateinit var binding: DenizButtonBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        init(attrs)
    }

    private fun init(attrs: AttributeSet) {

        binding = DenizButtonBinding.inflate(LayoutInflater.from(context), this)

        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DenizButton)

        val title = typedArray.getString(R.styleable.DenizButton_titleText)
        // When no colour is given, the layout's default background and border stay.
        val backgroundColor = typedArray.getInt(R.styleable.DenizButton_buttonColor, -1)

        title?.let {
            binding.txt.text = it
        }

        // The colour is applied only if the attribute is present, so the -1 default is never
        // drawn. The colour fills the text background, matches the border and sets the border
        // width to zero.
        if (typedArray.hasValue(R.styleable.DenizButton_buttonColor)) {
            binding.txt.background = ColorDrawable(backgroundColor)

            binding.rrvContent.setBorderColor(backgroundColor)
            binding.rrvContent.setBorderWidth(0f)
        }

        // The click handler sits on the inner content view, not on this LinearLayout.
        binding.rrvContent.onClick {

            binding.rrvContent.hideKeyboard()

            onClickListener?.invoke()
        }

        // Recycled only after every attribute has been read, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
    }

    fun setTitle(@StringRes stringResId: Int) {
        binding.txt.setText(stringResId)
    }

    /**
     * A Kotlin-lambda overload separate from View's own click listener. Only the content view's
     * handler calls it.
     */
    fun setOnClickListener(onClickListener: () -> Unit) {
        this.onClickListener = onClickListener
    }
}
