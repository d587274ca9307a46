/*
 * Outlined button that inflates its layout, takes its title from XML, exposes the text for reading
 * and replacing, and forwards clicks on the inner content view to a stored callback after hiding
 * the keyboard.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.DenizButtonBorderBinding
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.onClick

open class DenizButtonBorder : LinearLayout {
    /**
     * Looked up at click time, so it can be assigned after inflation. While it is null, a click
     * only hides the keyboard.
     */
    private var onClickListener: (() -> Unit)? = null

    private lateinit var binding: DenizButtonBorderBinding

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

        binding = DenizButtonBorderBinding.inflate(LayoutInflater.from(context), this)

        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DenizButtonBorder)

        val title = typedArray.getString(R.styleable.DenizButtonBorder_titleText)

        title?.let {
            binding.txt.text = it
        }

        // The keyboard is hidden before the callback runs, so the callback sees it already
        // dismissed.
        binding.rrvContent.onClick {

            binding.rrvContent.hideKeyboard()

            onClickListener?.invoke()
        }

        // Recycled after the title is read, because the TypedArray cannot be used afterwards.
        typedArray.recycle()
    }

    fun setText(text: String) {
        binding.txt.text = text
    }

    fun setText(@StringRes resId: Int) {
        binding.txt.setText(resId)
    }

    /**
     * Returns the displayed text, or an empty string when no title was set.
     */
    fun getText(): String = binding.txt.text.toString()

    fun setOnClickListener(onClickListener: () -> Unit) {
        this.onClickListener = onClickListener
    }
}
