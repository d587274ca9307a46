/*
 * The token endpoint's reply in OAuth 2.0 form; expires_in is a lifetime in seconds.
 */
package com.valtetra.denizbutik.data.models

data class TokenResponse(
    val access_token: String,
    val refresh_token: String,
    val expires_in: Int
)
