/*
 * Response with an error flag, a message and an optional payload of any type.
 */
package com.valtetra.denizbutik.data.models

data class GenericResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: Any?
) : IBaseResponseNullable
