/*
 * Parcelize generates the Parcelable code, so these three strings can pass through a Bundle.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageModel(
    val thumb: String,
    val default: String,
    val big: String
) : Parcelable
