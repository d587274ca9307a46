/*
 * Holds one gallery entry (thumb, path, type) and writes it to a Parcel as three strings, which
 * are read back in the same order.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import com.valtetra.denizbutik.enums.GalleryType

data class GalleryModel(
    val thumb: String,
    val path: String,
    val type: GalleryType
) : Parcelable {

    /**
     * Reads must match the order in writeToParcel (thumb, path, type name), and the !! throws if
     * any string comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        GalleryType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(path)
        // The enum is stored by its name, so renaming a GalleryType constant makes valueOf throw
        // on read.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryModel> {
        override fun createFromParcel(parcel: Parcel): GalleryModel {
            return GalleryModel(parcel)
        }

        override fun newArray(size: Int): Array<GalleryModel?> {
            return arrayOfNulls(size)
        }
    }

}
