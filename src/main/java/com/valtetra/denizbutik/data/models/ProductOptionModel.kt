/*
 * Holds a product option with its detail entries and passes it between Android components as a
 * Parcel. The Parcel constructor must read fields in the order writeToParcel writes them: detail
 * count, each detail, id, then name.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProductOptionModel(
    val details: List<OptionDetailModel>,
    val id: Int,
    val name: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { OptionDetailModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(details.size)
        details.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOptionModel> {
        override fun createFromParcel(parcel: Parcel): ProductOptionModel {
            return ProductOptionModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductOptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
