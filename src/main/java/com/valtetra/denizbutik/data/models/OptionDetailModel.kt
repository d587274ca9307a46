/*
 * Holds one product option's colour, image, stock count and estimated shipping date, and writes it
 * to and reads it from an Android Parcel; writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class OptionDetailModel constructor(
    val colorCode: String,
    val id: Int,
    val image: String?,
    val name: String,
    val order: Int,
    val variantID: Int,
    val stockCount: Int,
    val estimatedShippingDate: Date
) : Parcelable {

    /**
     * A Parcel stores no field names, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorCode)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeInt(order)
        parcel.writeInt(variantID)
        parcel.writeInt(stockCount)
        // The Date is written as a Serializable and read back with a cast.
        parcel.writeSerializable(estimatedShippingDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionDetailModel> {
        override fun createFromParcel(parcel: Parcel): OptionDetailModel {
            // colorCode and name are non-null, so their reads use !!; image stays nullable.
            return OptionDetailModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<OptionDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
