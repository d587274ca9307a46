/*
 * Wraps an InstallmentBankModel in the shared IBaseResponse error, message and model shape.
 */
package com.valtetra.denizbutik.data.models

data class InstallmentResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: InstallmentBankModel,
) : IBaseResponse
