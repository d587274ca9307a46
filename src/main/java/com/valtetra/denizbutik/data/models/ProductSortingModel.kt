/*
 * Plain holder for one sorting option: id, display name, order and value.
 */
package com.valtetra.denizbutik.data.models

data class ProductSortingModel(
    val id: Int,
    val name: String,
    val order: Int,
    val value: String
)
