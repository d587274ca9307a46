/*
 * Holds a video link and its type, made Parcelable through @Parcelize.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoModel(val link:String,val type:String):Parcelable
