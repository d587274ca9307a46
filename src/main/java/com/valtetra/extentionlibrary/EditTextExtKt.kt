/*
 * Appends one InputFilter after the EditText's existing filters, copying the array into a list and
 * writing it back so earlier filters are kept.
 */
package com.valtetra.extentionlibrary

import android.text.InputFilter
import android.widget.EditText

fun <T : EditText> T.addInputFilter(inputFilter: InputFilter) {
    val finalFilters: MutableList<InputFilter> = ArrayList()
    finalFilters.addAll(filters)
    finalFilters.add(inputFilter)
    filters = finalFilters.toTypedArray()
}
