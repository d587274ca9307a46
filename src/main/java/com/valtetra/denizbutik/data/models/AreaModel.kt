/*
 * Plain data holder for an area entry: display text and images, plus a target page type, id and
 * URL.
 */
package com.valtetra.denizbutik.data.models

data class AreaModel(
    val createdDate: String,
    val description: String,
    val id: Int,
    val image: String,
    val isActive: Boolean,
    val targetId: Int,
    val targetPageType: Int,
    val targetUrl: String,
    val thumb: String,
    val title: String,
    val type: String
)
