/*
 * Builds a form input field: a text box placed inside the layout provided by DenizBaseFormView,
 * set up from XML attributes, and reporting edits and keyboard actions through listeners held by
 * that base class. parseAttributes does the wiring; isValid then checks the text against the
 * control type.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.DenizEdittextBinding
import com.valtetra.denizbutik.enums.ControlTypeEnum
import com.valtetra.extentionlibrary.addInputFilter
import com.valtetra.extentionlibrary.afterText
import com.valtetra.extentionlibrary.dpToPx
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.isVisible
import com.valtetra.extentionlibrary.string
import java.text.SimpleDateFormat

open class DenizEditText : DenizBaseFormView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var binding: DenizEdittextBinding

    override fun parseAttributes(attrs: AttributeSet) {
        // Attaches the field to baseBinding.llMain, so it sits below the base layout's title.
        binding = DenizEdittextBinding.inflate(
            LayoutInflater.from(context), baseBinding.llMain, true
        )

        context.obtainStyledAttributes(attrs, R.styleable.DenizEditText).apply {
            // A value of -1 means the attribute was not set.
            val pTitle = getString(R.styleable.DenizEditText_titleText)
            val pIsTall = getBoolean(R.styleable.DenizEditText_isTall, false)
            val pHint = getString(R.styleable.DenizEditText_android_hint)
            val pImeOptions = getInt(R.styleable.DenizEditText_android_imeOptions, -1)
            val pMaxLength = getInt(R.styleable.DenizEditText_android_maxLength, -1)
            val pMaxLines = getInt(R.styleable.DenizEditText_android_maxLines, 1)
            val pInputType = getInt(R.styleable.DenizEditText_android_inputType, -1)
            val pControlType = getInt(R.styleable.DenizEditText_controlType, 0)


            // A missing title hides the title view instead of leaving an empty gap.
            if (pTitle != null) baseBinding.txtTitle.text = pTitle else baseBinding.txtTitle.gone()

            if (pHint != null) binding.eTxt.hint = pHint

            if (pImeOptions != -1) binding.eTxt.imeOptions = pImeOptions

            // The length cap is added as an input filter; with maxLength 20, input stops at 20
            // characters.
            if (pMaxLength != -1) binding.eTxt.addInputFilter(InputFilter.LengthFilter(pMaxLength))

            binding.eTxt.maxLines = pMaxLines

            if (pInputType != -1) binding.eTxt.inputType = pInputType
            // The password eye toggle appears only when inputType is exactly text plus password;
            // any extra flag leaves it off.
            if (pInputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) binding.til.isPasswordVisibilityToggleEnabled = true

            // A tall field gets a fixed 100dp height, converted to pixels, replacing the layout's
            // height.
            if (pIsTall) binding.eTxt.layoutParams = binding.eTxt.layoutParams.apply { height = context.dpToPx(100.0f) }


            recycle()
        }

        // The cursor is drawn only while the field has focus; removeFocus and checkFocus follow
        // the same rule.
        binding.eTxt.setOnFocusChangeListener { v, hasFocus -> binding.eTxt.isCursorVisible = hasFocus }

        // Returning true marks the action as handled; false lets the framework apply its default,
        // such as moving to the next field.
        binding.eTxt.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                // Done always hides the keyboard, but it is handled here only when a done listener
                // is set.
                EditorInfo.IME_ACTION_DONE -> {
                    if (actionDoneListener != null) {
                        binding.eTxt.hideKeyboard()
                        actionDoneListener?.invoke()
                        return@setOnEditorActionListener true
                    }
                    binding.eTxt.hideKeyboard()
                }
                EditorInfo.IME_ACTION_NEXT -> {
                    if (actionNextListener != null) {
                        actionNextListener?.invoke()
                        return@setOnEditorActionListener true
                    }
                }
                EditorInfo.IME_ACTION_GO -> {
                    if (actionGoListener != null) {
                        actionGoListener?.invoke()
                        return@setOnEditorActionListener true
                    }
                }
                else -> {

                }
            }
            return@setOnEditorActionListener false
        }
        // There are two hooks: the first clears any shown error, and the second forwards the new
        // text to textChangedListener if one is set.
        binding.eTxt.afterText {
            resetError()
        }
        binding.eTxt.afterText { str ->
            textChangedListener?.invoke(str)
        }
    }

    /**
     * A hidden field always passes; a visible empty field fails; otherwise the result depends on
     * type.
     */
    override fun isValid(): Boolean {
        if (isVisible().not()) return true

        val etxt = binding.eTxt.string()
        if (etxt.isNullOrEmpty()) return false

        when (type) {
            ControlTypeEnum.TEXT.code -> {
                return true
            }
            // The text must parse with the day.month.year pattern; text such as abc makes parse
            // throw, which gives false.
            ControlTypeEnum.DATE.code -> {
                try {
                    val sdf = SimpleDateFormat("dd.MM.yyyy")
                    sdf.parse(binding.eTxt.string())
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
            ControlTypeEnum.EMAIL.code -> {
                return Patterns.EMAIL_ADDRESS.matcher(binding.eTxt.text).matches()
            }
            else -> {
                // Any type code other than text, date and e-mail throws, so a visible, non-empty
                // field needs a supported type.
                throw NotImplementedError(type.toString())
            }
        }
    }

    /**
     * Does nothing unless the field currently has focus.
     */
    override fun removeFocus() {
        if (binding.eTxt.hasFocus()) {
            binding.eTxt.clearFocus()
            binding.eTxt.isCursorVisible = false
        }
    }

    override fun checkFocus() {
        if (binding.eTxt.hasFocus()) {
            binding.eTxt.isCursorVisible = true
        }
    }

    fun setText(text: String) {
        binding.eTxt.setText(text)
    }

    fun getText(): String {
        return binding.eTxt.string()
    }

    fun isEmpty(): Boolean {
        return binding.eTxt.string().isNullOrEmpty()
    }

    fun clear() {
        binding.eTxt.setText("")
    }
}
