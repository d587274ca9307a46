/*
 * Shows a price as the amount formatted by the format extension, followed by the currency text
 * that CurrencyEnum returns for the given code.
 */
package com.valtetra.denizbutik.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.extentionlibrary.format

/**
 * TextView for prices: "1.234,50 TL".
 */
class MoneyTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Each call replaces the whole text, with one space between the amount and the currency.
     */
    fun setAmount(amount: Double, currency: String) {
        text = "${amount.format()} ${CurrencyEnum.getCurrency(currency)}"
    }
}
