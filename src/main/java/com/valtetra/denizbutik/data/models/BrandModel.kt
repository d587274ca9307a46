/*
 * Holds an integer id with its display name, e.g. one brand.
 */
package com.valtetra.denizbutik.data.models

data class BrandModel(
    val id: Int,
    val name: String
)
