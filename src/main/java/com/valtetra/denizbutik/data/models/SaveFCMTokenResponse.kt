/*
 * Reply to the token save, whose model is typed Any? and may be null.
 */
package com.valtetra.denizbutik.data.models

data class SaveFCMTokenResponse(
    override val isError: Boolean,
    override val message: String,
    override val model: Any?
) : IBaseResponseNullable
