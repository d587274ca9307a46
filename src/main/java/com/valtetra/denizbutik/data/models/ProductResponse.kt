/*
 * Wraps one ProductModel with an error flag and message for IBaseResponse, and passes it through a
 * Parcel. Reads must mirror writes: flag, message, then the model's own fields inline.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProductResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: ProductModel
) : Parcelable, IBaseResponse {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        ProductModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // isError goes in as 1 or 0; the constructor reads any non-zero Int back as true.
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(message)
        model.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductResponse> {
        override fun createFromParcel(parcel: Parcel): ProductResponse {
            return ProductResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
