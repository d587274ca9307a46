/*
 * An editable form field built on the shared base view. parseAttributes inflates a text-input
 * layout into the inherited container and applies title, hint, IME, length, line, input-type and
 * height settings from DenizEditText attributes. It then wires focus, editor-action and
 * text-change handling to the inherited listeners. isValid uses the same empty, email and date
 * rules as the other form fields, and removeFocus and checkFocus keep the cursor in step with
 * focus.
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
import com.valtetra.denizbutik.databinding.DenizCreditCardEdittextBinding
import com.valtetra.denizbutik.enums.ControlTypeEnum
import com.valtetra.extentionlibrary.addInputFilter
import com.valtetra.extentionlibrary.afterText
import com.valtetra.extentionlibrary.dpToPx
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.isVisible
import com.valtetra.extentionlibrary.string
import java.text.SimpleDateFormat

open class DenizCreditCardEditText : DenizBaseFormView {


    private lateinit var binding: DenizCreditCardEdittextBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun parseAttributes(attrs: AttributeSet) {
        binding = DenizCreditCardEdittextBinding.inflate(
            LayoutInflater.from(context),
            this.baseBinding.llMain,
            true
        )

        // Reads the DenizEditText styleable, so this view accepts the same XML attributes as that
        // field.
        val custAttrs = context.obtainStyledAttributes(attrs, R.styleable.DenizEditText)

        val title = custAttrs.getString(R.styleable.DenizEditText_titleText)
        val isMultiline =
            custAttrs.getBoolean(R.styleable.DenizEditText_isTall, false)

        val hint = custAttrs.getString(R.styleable.DenizEditText_android_hint)
        // -1 marks an attribute that is absent, so the EditText keeps its own default for IME
        // options, length and input type. maxLines falls back to 1.
        val imeOptions = custAttrs.getInt(R.styleable.DenizEditText_android_imeOptions, -1)
        val maxLength = custAttrs.getInt(R.styleable.DenizEditText_android_maxLength, -1)
        val maxLine = custAttrs.getInt(R.styleable.DenizEditText_android_maxLines, 1)
        val inputType = custAttrs.getInt(R.styleable.DenizEditText_android_inputType, -1)
        custAttrs.getInt(R.styleable.DenizEditText_controlType, 0)

        if (title != null) {
            baseBinding.txtTitle.text = title
        } else {
            baseBinding.txtTitle.gone()
        }

        if (hint != null) {
            binding.eTxt.hint = hint
        }

        if (imeOptions != -1) {
            binding.eTxt.imeOptions = imeOptions
        }

        if (maxLength != -1) {
            // The length filter is added to the field's filters rather than replacing them.
            binding.eTxt.addInputFilter(InputFilter.LengthFilter(maxLength))
        }

        binding.eTxt.maxLines = maxLine

        if (inputType != -1) {
            binding.eTxt.inputType = inputType
        }

        // This is an exact equality test. Only the plain text-password combination (1 or 0x80 =
        // 129) turns on the visibility toggle, and any extra flag such as a cap-words flag skips
        // it.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
            binding.til.isPasswordVisibilityToggleEnabled = true
        }

        // The tall variant fixes the height at 100dp converted to pixels. It does not change
        // maxLines.
        if (isMultiline) {
            val layoutParams = binding.eTxt.layoutParams
            layoutParams.height = context.dpToPx(100f)
            binding.eTxt.layoutParams = layoutParams
        }

        custAttrs.recycle()


        // The cursor is shown only while the field has focus.
        binding.eTxt.setOnFocusChangeListener { view, b ->
            binding.eTxt.isCursorVisible = b
        }


        // Returning true consumes the action. Returning false lets the system run its default
        // behavior, such as moving focus on NEXT, when no listener is set.
        binding.eTxt.setOnEditorActionListener { v, actionId, event ->
            var actionExecuted = false
            when (actionId) {
                // DONE hides the keyboard whether or not a listener exists. It reports the action
                // as handled only when a listener ran.
                EditorInfo.IME_ACTION_DONE -> {
                    if (actionDoneListener != null) {
                        binding.eTxt.hideKeyboard()
                        actionDoneListener?.invoke()
                        actionExecuted = true
                    } else {
                        binding.eTxt.hideKeyboard()
                    }
                }
                // GO and NEXT do nothing themselves without a listener. They fall through to the
                // system default.
                EditorInfo.IME_ACTION_GO -> {
                    if (actionGoListener != null) {
                        actionGoListener?.invoke()
                        actionExecuted = true
                    }
                }
                EditorInfo.IME_ACTION_NEXT -> {
                    if (actionNextListener != null) {
                        actionNextListener?.invoke()
                        actionExecuted = true
                    }
                }
            }
            actionExecuted
        }

        // Every edit first clears any shown error and then passes the new text to
        // textChangedListener.
        binding.eTxt.afterText {
            resetError()
        }

        binding.eTxt.afterText {
            textChangedListener?.invoke(it)
        }

    }

    /**
     * A hidden field is always valid and an empty one never is. TEXT accepts any content, and
     * EMAIL must fully match the platform email pattern.
     */
    override fun isValid(): Boolean {
        if (!this.isVisible()) {
            return true
        }

        if (binding.eTxt.string().isNullOrEmpty()) {
            return false
        }

        var isValid = true

        when (type) {
            ControlTypeEnum.TEXT.code -> {
                isValid = true;
            }
            ControlTypeEnum.EMAIL.code -> {
                isValid = Patterns.EMAIL_ADDRESS.matcher(binding.eTxt.text).matches()
            }
            ControlTypeEnum.DATE.code -> {
                // parse throws on text that does not start with a dd.MM.yyyy date. For example,
                // "05.03.2024" passes and "abc" fails.
                try {
                    val format = SimpleDateFormat("dd.MM.yyyy")
                    format.parse(binding.eTxt.string())
                } catch (e: Exception) {
                    isValid = false
                }
            }
            else -> {
                // Any type code other than TEXT, EMAIL or DATE makes validation throw instead of
                // returning false.
                throw NotImplementedError(type.toString())
            }
        }

        return isValid
    }

    /**
     * The cursor is hidden explicitly after clearing focus. This mirrors the focus listener in
     * case it does not run first.
     */
    override fun removeFocus() {
        if (binding.eTxt.hasFocus()) {
            binding.eTxt.clearFocus()
            binding.eTxt.isCursorVisible = false
        }
    }

    /**
     * Restores the cursor only if the field still holds focus and leaves it unchanged otherwise.
     */
    override fun checkFocus() {
        if (binding.eTxt.hasFocus()) {
            binding.eTxt.isCursorVisible = true
        }
    }

    /**
     * Setting or clearing the text also fires the afterText handlers, so any shown error is reset.
     */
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
