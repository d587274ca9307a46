/*
 * Pairs an error flag and message with an optional CartModel and makes the whole response
 * parcelable. A null model is encoded as a presence flag, so readers and writers must agree on
 * that extra int before the model's own fields.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable

data class CartResponse(
    override val isError: Boolean,
    override val message: String?,
    override val model: CartModel?
) : IBaseResponseNullable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        // Presence flag followed by the model's parcel data
        if (parcel.readInt() == 0) null else CartModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0 and read back with != 0, so true round-trips as true.
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(message)
        // Writing 0 with nothing after it lets the constructor return null without reading any
        // CartModel fields.
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartResponse> {
        override fun createFromParcel(parcel: Parcel): CartResponse {
            return CartResponse(parcel)
        }

        override fun newArray(size: Int): Array<CartResponse?> {
            return arrayOfNulls(size)
        }
    }
}
