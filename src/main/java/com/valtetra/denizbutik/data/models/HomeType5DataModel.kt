/*
 * Holds an id, an image path and a redirection for one home entry.
 */
package com.valtetra.denizbutik.data.models

data class HomeType5DataModel(
    val id: Int,
    val imagePath: String,
    val redirection: RedirectionModel
)
