package com.valtetra.denizbutik.data.models

/**
 * A key and its display text, e.g. one support ticket subject.
 */
data class TypeModel(
    val key: Int,
    val value: String
)
