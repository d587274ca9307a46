package com.valtetra.denizbutik.data.helpers

import com.valtetra.denizbutik.enums.ErrorEnum

/**
 * A failed request: where it failed (errorEnum), the HTTP status or -1 when none came, and the
 * message to show the user.
 */
class IDException(
    val errorEnum: ErrorEnum,
    val code: Int,
    override val message: String,
    cause: Throwable? = null
) : Exception(message, cause)
