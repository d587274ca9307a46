/*
 * Fixed-decimal formatting in the default locale; 3.14159.format(2) gives 3.14.
 */
package com.valtetra.extentionlibrary

fun Float.format(digits: Int) = "%.${digits}f".format(this)
fun Double.format(digits: Int) = "%.${digits}f".format(this)
