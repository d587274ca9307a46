/*
 * Holds one category entry: its id, image, display name and redirection.
 */
package com.valtetra.denizbutik.data.models

data class HomeCategoryModel(
    val categoryId: Int,
    val imagePath: String,
    val categoryName: String,
    val redirection: RedirectionModel
)
