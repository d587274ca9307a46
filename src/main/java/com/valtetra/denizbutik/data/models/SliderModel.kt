/*
 * Holds one slider entry with its image, thumbnail, text, range and target data, and implements
 * Parcelable by hand: writeToParcel writes the fields in one fixed order and CREATOR reads them
 * back in that same order.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class SliderModel(
    val createdDate: Date,
    val description: String,
    val id: Int,
    val image: String,
    val isActive: Boolean,
    val range: Int,
    val thumb: String,
    val title: String,
    val targetPageType: Int,
    val targetId: Int,
    val targetUrl: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(createdDate)
            writeString(description)
            writeInt(id)
            writeString(image)
            // The Boolean goes into the Parcel as 1 or 0, and reading it back treats any nonzero
            // Int as true.
            writeInt(if (isActive) 1 else 0)
            writeInt(range)
            writeString(thumb)
            writeString(title)
            writeInt(targetPageType)
            writeInt(targetId)
            writeString(targetUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<SliderModel> {

        override fun  createFromParcel(parcel: Parcel): SliderModel {

            // Reads must follow writeToParcel's order exactly; a null string fails its !! check,
            // and createdDate comes back through Java serialization.
            return SliderModel(
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<SliderModel?> {
            return arrayOfNulls(size)
        }
    }

}
