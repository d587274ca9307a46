/*
 * A selection field that shows the chosen item's name and keeps the list of choices in items.
 * parseAttributes inflates the combo layout into the inherited container and wires a click that
 * hides the keyboard, then calls the listener stored by setOnClickListener. Callers fill items
 * with setItems and pick one with setSelectedItem, setSelectedItemById or selectedItem. Each of
 * these clears every isSelected flag, marks the first item with a matching id, writes the shown
 * text and reports presence through setHasValue. getSelectedItem reads the flags back, so the
 * flags and not the text hold the selection.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ISelection
import com.valtetra.denizbutik.databinding.DenizComboBinding
import com.valtetra.denizbutik.enums.ControlTypeEnum
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.isVisible
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.string
import com.valtetra.extentionlibrary.visible
import java.text.SimpleDateFormat

class DenizCombo : DenizBaseFormView {

    /**
     * Stays null until setOnClickListener is called. A click before that only hides the keyboard.
     */
    private var onClickListener: (() -> Unit)? = null
    private lateinit var binding: DenizComboBinding

    /**
     * Selection lives in each element's isSelected flag. setText does not touch these flags, so
     * the text and the selection can drift apart.
     */
    val items = mutableListOf<ISelection>()


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun parseAttributes(attrs: AttributeSet) {
        // The binding is lateinit, so this assignment must run before any other member touches
        // binding.
        binding =
            DenizComboBinding.inflate(LayoutInflater.from(context), baseBinding.llMain, true)

        val custAttrs = context.obtainStyledAttributes(attrs, R.styleable.DenizCombo)


        val hint = custAttrs.getString(R.styleable.DenizCombo_android_hint)
        val title = custAttrs.getString(R.styleable.DenizCombo_titleText)
        val secondaryTitle = custAttrs.getString(R.styleable.DenizCombo_secondaryTitle)

        if (hint != null) {
            binding.txt.hint = hint
        }

        if (title != null) {
            baseBinding.txtTitle.text = title
        } else {
            baseBinding.txtTitle.gone()
        }

        // The whole container takes the click, not only the text view.
        baseBinding.llMain.onClick {
            baseBinding.llMain.hideKeyboard()
            onClickListener?.invoke()
        }

        if (secondaryTitle != null) {
            baseBinding.txtSecondaryTitle.text = secondaryTitle
            baseBinding.txtSecondaryTitle.visible()
        }

        custAttrs.recycle()

    }

    override fun isValid(): Boolean {
        if (!this.isVisible()) {
            return true
        }

        if (binding.txt.string().isNullOrEmpty()) {
            return false
        }

        var isValid = true

        when (type) {
            ControlTypeEnum.TEXT.code -> {
                isValid = true
            }
            ControlTypeEnum.EMAIL.code -> {
                isValid = Patterns.EMAIL_ADDRESS.matcher(binding.txt.text).matches()
            }
            ControlTypeEnum.DATE.code -> {
                try {
                    val format = SimpleDateFormat("dd.MM.yyyy")
                    format.parse(binding.txt.string())
                } catch (e: Exception) {
                    isValid = false
                }
            }
            else -> {
                throw NotImplementedError(type.toString())
            }
        }

        return isValid
    }

    fun setOnClickListener(onClickListener: () -> Unit) {
        this.onClickListener = onClickListener
    }

    /**
     * Matching is by id, but the shown text is taken from the argument's name rather than from the
     * matched list element. If no id matches, every flag is cleared and the text becomes empty.
     */
    fun setSelectedItem(selectedItem: ISelection) {
        items.forEach {
            it.isSelected = false
        }
        val selectedIndex = items.indexOfFirst { it.id == selectedItem.id }

        if (selectedIndex != -1) {
            items[selectedIndex].isSelected = true
            binding.txt.setText(selectedItem.name)
        } else {
            binding.txt.setText("")
        }

        setHasValue()
    }

    fun setSelectedItemById(id: Int) {
        items.forEach {
            it.isSelected = false
        }
        // indexOfFirst returns -1 on no match. With duplicate ids, only the first one is marked.
        val selectedindex = items.indexOfFirst { it.id == id }

        if (selectedindex != -1) {
            items[selectedindex].isSelected = true
            binding.txt.setText(items[selectedindex].name)
        } else {
            binding.txt.setText("")
        }

        setHasValue()
    }

    fun setText(text: String) {
        binding.txt.setText(text)
        setHasValue()
    }

    fun isEmpty(): Boolean {
        return binding.txt.string().isEmpty()
    }

    fun getText(): String {
        return binding.txt.string()
    }

    /**
     * This empties the choices as well as the text, so a later setSelectedItemById matches nothing
     * until setItems runs again.
     */
    fun clear() {
        items.clear()
        binding.txt.setText("")
        setHasValue()
    }

    fun getSelectedItem(): ISelection? {
        return items.firstOrNull { it.isSelected }
    }

    /**
     * Assigning null throws a NullPointerException because of the !!. Clearing needs clear or a
     * non-matching id instead.
     */
    var selectedItem: ISelection?
        @JvmName("selectedItemProperty") get() = getSelectedItem()
        @JvmName("selectedItemProperty") set(value) = setSelectedItem(value!!)

    /**
     * The replaced list keeps whatever isSelected flags its elements already carry, and the shown
     * text is left unchanged.
     */
    fun setItems(itemsToAdd: List<ISelection>) {
        items.clear()
        items.addAll(itemsToAdd)
    }

    /**
     * Derives "has value" from non-empty text alone, not from whether an item is selected.
     */
    private fun setHasValue() {
        setHasValue(binding.txt.text.isNotEmpty())
    }
}
