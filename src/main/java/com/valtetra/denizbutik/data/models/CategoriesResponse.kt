/*
 * Holds an error flag, a nullable message and a non-null CategoryModel list.
 */
package com.valtetra.denizbutik.data.models

data class CategoriesResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: List<CategoryModel>
):IBaseResponse
