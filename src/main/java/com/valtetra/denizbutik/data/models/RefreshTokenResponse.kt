/*
 * Token refresh result that round-trips through a Parcel, writing and reading its three fields in
 * the same order.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable

data class RefreshTokenResponse(
    val access_token: String,
    val expires_in: Int,
    val token_type: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeInt(expires_in)
        parcel.writeString(token_type)
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenResponse> {
        override fun createFromParcel(parcel: Parcel): RefreshTokenResponse {
            // Both strings are asserted non-null on read, so a parcel holding null for either
            // string throws instead of building the object.
            return RefreshTokenResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefreshTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
