/*
 * Describes a named filter with an id, a sort order and its values.
 */
package com.valtetra.denizbutik.data.models

data class ProductFilterModel(
    val id: Int,
    val name: String,
    val order: Int,
    val values: List<ProductFilterValueModel>
)
