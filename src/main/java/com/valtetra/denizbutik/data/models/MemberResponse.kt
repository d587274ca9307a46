/*
 * Wraps a MemberModel in the shared IBaseResponse error, message and model shape.
 */
package com.valtetra.denizbutik.data.models

data class MemberResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: MemberModel,
) : IBaseResponse
