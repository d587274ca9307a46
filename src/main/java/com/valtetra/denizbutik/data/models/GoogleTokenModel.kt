/*
 * Mirrors an OAuth token response; property names keep the snake_case keys of its JSON.
 */
package com.valtetra.denizbutik.data.models

data class GoogleTokenModel(
    val access_token:String,
    val expires_in:Int,
    val id_token:String,
    val refresh_token:String,
    val scope:String,
    val token_type:String,
)
