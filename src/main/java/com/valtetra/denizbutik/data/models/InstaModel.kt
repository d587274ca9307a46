/*
 * Plain data holder; matchProducts is a List<Any>, so reading its elements needs a cast or type
 * check.
 */
package com.valtetra.denizbutik.data.models

data class InstaModel(
    val active: Boolean,
    val createDate: String,
    val description: String,
    val id: Int,
    val imageID: String,
    val imagePath: String,
    val isProductMatch: Boolean,
    val likes: Int,
    val matchProducts: List<Any>,
    val order: Int,
    val tags: String,
    val targetPageType: Int
)
