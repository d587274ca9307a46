/*
 * Wraps the saved MemberModel with IBaseResponse's error flag and message.
 */
package com.valtetra.denizbutik.data.models

data class SaveMemberResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: MemberModel
) : IBaseResponse
