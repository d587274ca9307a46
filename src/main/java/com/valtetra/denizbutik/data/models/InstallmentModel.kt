/*
 * Holds card and bank details plus an installmentPrices list; price and binNumber are Strings, so
 * numeric use needs parsing.
 */
package com.valtetra.denizbutik.data.models

data class InstallmentModel(
    val bankCode: Int,
    val bankName: String,
    val binNumber: String,
    val cardAssociation: String,
    val cardFamilyName: String,
    val cardType: String,
    val force3Ds: Int,
    val installmentPrices: List<InstallmentPriceModel>,
    val price: String
)
