package com.valtetra.denizbutik.data.models

/**
 * The remote config "update" JSON; android is null when the entry is missing.
 */
data class UpdateModel(
    val android: Platform?
) {
    data class Platform(
        val no: Int,
        val isForced: Boolean
    )
}
