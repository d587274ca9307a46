/*
 * Only wraps a list of InstallmentModel entries in one object.
 */
package com.valtetra.denizbutik.data.models

data class InstallmentBankModel(
    val installmentDetails: List<InstallmentModel>
)
