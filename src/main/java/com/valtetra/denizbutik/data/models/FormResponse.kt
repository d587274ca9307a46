/*
 * Response with a nullable message and a plain string model.
 */
package com.valtetra.denizbutik.data.models

data class FormResponse(
        override val isError: Boolean,
        override val message: String?,
        override val model: String
) : IBaseResponse
