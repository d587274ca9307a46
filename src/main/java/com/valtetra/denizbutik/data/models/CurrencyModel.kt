/*
 * Holds an integer id with its display name, e.g. one currency.
 */
package com.valtetra.denizbutik.data.models

data class CurrencyModel(
    val id: Int,
    val name: String
)
