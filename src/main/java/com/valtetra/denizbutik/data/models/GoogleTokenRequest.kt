/*
 * Builds the body for an authorization-code token exchange; only code has no default and must be
 * supplied.
 */
package com.valtetra.denizbutik.data.models

data class GoogleTokenRequest(
    val grant_type: String = "authorization_code",
    val client_id: String = "YOUR_GOOGLE_CLIENT_ID",
    val client_secret: String = "YOUR_GOOGLE_CLIENT_SECRET",
    val redirect_url: String = "",
    val code: String,
)
