/*
 * Holds one slider entry: an id, an image path and its redirection.
 */
package com.valtetra.denizbutik.data.models

data class HomeSliderModel(
    val id: Int,
    val imagePath: String,
    val redirection: RedirectionModel
)
