/*
 * Response whose model is a non-null MemberModel, under the nullable response interface.
 */
package com.valtetra.denizbutik.data.models

data class ForgotPasswordResponse(
        override val isError: Boolean,
        override val message: String,
        override val model: MemberModel
) : IBaseResponseNullable
