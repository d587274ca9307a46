/*
 * Plain pair of an integer type and an integer id.
 */
package com.valtetra.denizbutik.data.models

data class RedirectionModel(
    val type: Int,
    val id: Int
)
