/*
 * Base for form fields. It inflates a shared layout (input row, error text, expandable error
 * panel) and hands attribute parsing to the subclass. Text, focus, custom-action and IME listeners
 * are stored in protected fields that subclasses can reach. While the view is attached, a
 * keyboard-visibility listener calls the removeFocus and checkFocus hooks. An error shows by
 * swapping the row background and expanding the panel, and resetError reverses both.
 */
package com.valtetra.denizbutik.ui.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.DenizBaseFormViewBinding

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

abstract class DenizBaseFormView : LinearLayout {

    /**
     * Set in init, which both constructors run before parseAttributes, so subclasses can use it
     * while parsing attributes.
     */
    protected lateinit var baseBinding: DenizBaseFormViewBinding

    protected var textChangedListener: ((String?) -> Unit)? = null
    protected var customActionListener: (() -> Unit)? = null
    protected var focusListener: ((hasFocus: Boolean) -> Unit)? = null

    protected var actionNextListener: (() -> Unit)? = null
    protected var actionDoneListener: (() -> Unit)? = null

    protected var actionGoListener: (() -> Unit)? = null

    /**
     * Holds the current keyboard registration. It is null while detached or when the context is
     * not an Activity.
     */
    private var keyboardUnregistrar: Unregistrar? = null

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
        // Passing this as the parent attaches the inflated layout directly as children of this
        // LinearLayout.
        baseBinding = DenizBaseFormViewBinding.inflate(LayoutInflater.from(context), this)

        // This runs inside the base constructor, before the subclass's own property initializers,
        // so any subclass field assigned here with an initializer will be overwritten afterwards.
        parseAttributes(attrs)
    }

    /**
     * Registered while this view is attached to an activity's window. A hidden keyboard drops
     * focus, and a shown one lets the subclass restore it. Both hooks do nothing unless overridden.
     */
    private fun registerKeyboardListener() {
        val activity = context as? Activity ?: return
        // Dropping any earlier registration keeps repeated attaches from stacking listeners.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity) {
            if (!it) removeFocus() else checkFocus()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerKeyboardListener()
    }

    override fun onDetachedFromWindow() {
        // Unregisters and clears the handle so the next attach starts fresh.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDetachedFromWindow()
    }

    /**
     * Shows the error state with whatever error text is already set. It only expands a collapsed
     * panel, so the animation does not restart.
     */
    fun setError(animated: Boolean = true) {

        baseBinding.llMain.setBackgroundResource(R.drawable.bg_etxt_error)

        if (!baseBinding.expansionLayout.isExpanded)
            baseBinding.expansionLayout.expand(animated)
    }

    fun setError(errorText: String, animated: Boolean = true) {

        baseBinding.txtError.text = errorText

        // The text is set first and the expansion is posted to run later on the UI thread, after
        // the new text has been applied.
        baseBinding.txtError.post {
            setError(animated = animated)
        }
    }

    fun setError(@StringRes errorResId: Int, animated: Boolean = true) {

        baseBinding.txtError.text = context.getString(errorResId)

        baseBinding.txtError.post {
            setError(animated = animated)
        }
    }

    fun resetError() {

        baseBinding.llMain.setBackgroundResource(R.drawable.bg_etxt)
        // The collapse is always animated, unlike setError where the caller chooses.
        baseBinding.expansionLayout.collapse(true)
    }

    /**
     * True clears any shown error. False leaves the current error state as it is.
     */
    protected open fun setHasValue(hasValue: Boolean) {

        if (hasValue)
            resetError()
    }

    fun setSecondaryActionListener(secondaryActionListener: () -> Unit) {
        // Each call replaces the click listener on the secondary title.
        baseBinding.txtSecondaryTitle.setOnClickListener {
            secondaryActionListener()
        }
    }

    protected var type = 0

    protected abstract fun parseAttributes(attrs: AttributeSet)

    fun setTextListener(textListener: ((String?) -> Unit)) {
        this.textChangedListener = textListener
    }

    fun setActionListener(actionListener: () -> Unit) {
        this.customActionListener = actionListener
    }

    fun setFocusChangeListener(onFocusChange: ((hasFocus: Boolean) -> Unit)) {
        this.focusListener = onFocusChange
    }

    /**
     * Empty unless overridden. The keyboard listener calls it when the keyboard appears.
     */
    protected open fun checkFocus() {}

    /**
     * Empty unless overridden. The keyboard listener calls it when the keyboard hides.
     */
    protected open fun removeFocus() {}

    abstract fun isValid(): Boolean

    fun onActionDone(actionDoneListener: (() -> Unit)) {
        this.actionDoneListener = actionDoneListener
    }

    fun onActionNext(actionNextListener: (() -> Unit)) {
        this.actionNextListener = actionNextListener
    }

    fun onActionGoListener(actionGoListener: (() -> Unit)) {
        this.actionGoListener = actionGoListener
    }
}
