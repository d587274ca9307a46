package com.valtetra.denizbutik.data.models

/**
 * Error body of the token endpoint, keys as in the OAuth 2.0 error response.
 */
data class TokenError(
    val error: String,
    val error_description: String
)
