/*
 * Helpers that replace a mutable collection's contents in place and sort strings under Turkish
 * collation rules.
 */
package com.valtetra.extentionlibrary

import java.text.Collator
import java.util.Locale

fun <T> MutableCollection<T>.set(list: List<T>) {
    clear()
    addAll(list)
}

/**
 * Returns a sorted copy, so the receiver list is left unchanged.
 */
fun List<String>.sortTr(): List<String> {
    val trCollator = Collator.getInstance(Locale("tr", "TR"))
    val list = ArrayList<String>()
    list.addAll(this)
    list.sortWith(Comparator { a, b -> trCollator.compare(a, b) })
    return list
}
