/*
 * Plain text and value pair; equality compares both fields.
 */
package com.valtetra.denizbutik.data.models

data class OptionModel constructor(
    val text: String,
    val value: String
)
