package com.valtetra.denizbutik.data.models

/**
 * What a web URL points to: the deeplink type and the id of its target.
 */
data class UrlInformationModel(
    val targetTypeId: Int,
    val targetId: Int
)
