package com.valtetra.denizbutik.data.models

/**
 * The single row of the access table; expire is an epoch time in milliseconds.
 */
data class AccessRow(
    val refreshToken: String,
    val accessToken: String,
    val expire: Long
)
