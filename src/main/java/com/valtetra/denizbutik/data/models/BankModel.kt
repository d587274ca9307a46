/*
 * Holds an integer id with its display name, e.g. one bank.
 */
package com.valtetra.denizbutik.data.models

data class BankModel(
    val id: Int,
    val name: String
)
