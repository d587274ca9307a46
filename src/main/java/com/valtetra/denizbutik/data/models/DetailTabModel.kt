/*
 * Parcelable title, content and sort order, so it can travel in Bundles.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DetailTabModel(
    val title: String,
    val content: String,
    val order: Int
): Parcelable
