/*
 * Carries the filters for a product list request; page and size default to 1 and 10, and every
 * other filter stays null when unset.
 */
package com.valtetra.denizbutik.data.models

import com.google.gson.annotations.SerializedName

data class ProductRequest(
    val page: Int? = 1,
    val size: Int? = 10,
    val sizes: List<String>? = null,
    val colors: List<String>? = null,
    val isInStock: Boolean? = null,
    val categoryID: Int? = null,
    val id: Int? = null,
    val sorting: String? = null,
    @SerializedName("isReleatedProduct") val isRelatedProduct: Boolean? = null,
    val isSimilarProduct: Boolean? = null,
)
