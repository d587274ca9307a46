/*
 * Phone number form field that inflates its layout into the base view's container, applies XML
 * attributes to the text field and ties that field to the country selector, so reads, writes and
 * validity of the full number go through the selector. Editor actions are routed to optional next,
 * done and go listeners, and every text change clears the error. All other methods use the binding
 * assigned in parseAttributes, so calling them earlier throws.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.DenizPhoneEdittextBinding
import com.valtetra.extentionlibrary.addInputFilter
import com.valtetra.extentionlibrary.afterText
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.string

open class DenizPhoneEditText : DenizBaseFormView {

    private lateinit var binding: DenizPhoneEdittextBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun parseAttributes(attrs: AttributeSet) {
        binding = DenizPhoneEdittextBinding.inflate(LayoutInflater.from(context), baseBinding.llMain, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DenizPhoneEditText)

        val title = typedArray.getString(R.styleable.DenizPhoneEditText_titleText)
        val hint = typedArray.getString(R.styleable.DenizPhoneEditText_android_hint)
        // -1 marks an absent attribute, leaving the field's own default in place; maxLines instead
        // defaults to 1 and is always applied.
        val imeOptions = typedArray.getInt(R.styleable.DenizPhoneEditText_android_imeOptions, -1)
        val maxLength = typedArray.getInt(R.styleable.DenizPhoneEditText_android_maxLength, -1)
        val maxLines = typedArray.getInt(R.styleable.DenizPhoneEditText_android_maxLines, 1)
        val inputType = typedArray.getInt(R.styleable.DenizPhoneEditText_android_inputType, -1)

        if (title != null)
            baseBinding.txtTitle.text = title
        else
            baseBinding.txtTitle.gone()

        if (hint != null)
            binding.eTxt.hint = hint

        if (imeOptions != -1)
            binding.eTxt.imeOptions = imeOptions

        if (maxLength != -1)
            binding.eTxt.addInputFilter(InputFilter.LengthFilter(maxLength))

        binding.eTxt.maxLines = maxLines

        if (inputType != -1)
            binding.eTxt.inputType = inputType

        // Recycled only after every value above has been read.
        typedArray.recycle()

        // Lets the selector read the number typed here when building or checking the full number.
        binding.ccp.registerCarrierNumberEditText(binding.eTxt)
        binding.ccp.setOnCountryChangeListener {
            // The label changes only on a country change; nothing here sets it on first display.
            binding.txtCountryCode.text = binding.ccp.selectedCountryCodeWithPlus
        }

        binding.eTxt.setOnFocusChangeListener { _, hasFocus ->
            binding.eTxt.isCursorVisible = hasFocus
        }

        // Returning true consumes the action only when a listener exists; otherwise false leaves
        // the default handling in place.
        binding.eTxt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    actionNextListener?.let {
                        it()
                        return@setOnEditorActionListener true
                    }
                }
                EditorInfo.IME_ACTION_DONE -> {
                    actionDoneListener?.let {
                        binding.eTxt.hideKeyboard()
                        it()
                        return@setOnEditorActionListener true
                    }
                    // With no done listener the keyboard is still hidden, but the action is not
                    // consumed.
                    binding.eTxt.hideKeyboard()
                }
                EditorInfo.IME_ACTION_GO -> {
                    actionGoListener?.let {
                        it()
                        return@setOnEditorActionListener true
                    }
                }
            }

            return@setOnEditorActionListener false
        }

        // Any edit clears the error shown after a failed check.
        binding.eTxt.afterText { resetError() }
    }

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

    fun isEmpty() = binding.eTxt.string().isNullOrEmpty()

    fun setText(text: String) {
        binding.eTxt.setText(text)
    }

    /**
     * Needs both non-empty text and a full number the selector accepts, so digits typed for the
     * wrong country fail.
     */
    override fun isValid() = !binding.eTxt.string().isNullOrEmpty() && binding.ccp.isValidFullNumber

    /**
     * Passes the whole string to the selector, which takes charge of putting the number into the
     * field.
     */
    fun setPhone(phone: String) {
        binding.ccp.fullNumber = phone
    }

    fun getPhone(): String = binding.ccp.fullNumber
}
