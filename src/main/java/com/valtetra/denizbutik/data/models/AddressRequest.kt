/*
 * Holds the fields sent for an address so it can pass through an Android Parcel and act as a diff
 * item keyed by id. writeToParcel writes every field in declaration order, and createFromParcel
 * reads them back in that same order. Adding, removing or reordering a field therefore means
 * changing both methods and the constructor call together.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import com.valtetra.adapterdelegate.IDiffUtil

data class AddressRequest (
    val body: String,
    val cityID: Int,
    val companyName: String?,
    val countryID: Int,
    val default: Boolean,
    val detail: String?,
    val districtID: Int?,
    val id: Int?,
    val isCorporate: Boolean,
    val name: String,
    val notTCCitizen: Boolean? = null,
    val phone: String,
    val postalCode: String,
    val taxNumber: String?,
    val taxOffice: String?,
    val userID: Int? = null,
    val userName: String
) : Parcelable, IDiffUtil {

    /**
     * A null id becomes the string "null" here, because that is what Kotlin's toString gives for a
     * null Int.
     */
    override fun getUniqueId(): String = id.toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeInt(cityID)
        // Nullable Strings need no presence flag because writeString and readString carry null
        // themselves; the reader applies !! only to the non-null String fields.
        parcel.writeString(companyName)
        parcel.writeInt(countryID)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(detail)
        // For example, a districtID of 34 writes 1 then 34, while null writes a single 0 and
        // nothing else.
        if (districtID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(districtID)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeInt(if (isCorporate) 1 else 0)
        parcel.writeString(name)
        // This nullable Boolean takes up to two ints: null gives 0, false gives 1 then 0, and true
        // gives 1 then 1.
        if (notTCCitizen == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (notTCCitizen) 1 else 0)
        }
        parcel.writeString(phone)
        parcel.writeString(postalCode)
        parcel.writeString(taxNumber)
        parcel.writeString(taxOffice)
        if (userID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(userID)
        }
        parcel.writeString(userName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressRequest> {
        // Nullable values are written as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): AddressRequest = AddressRequest(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<AddressRequest?> = arrayOfNulls(size)
    }
}
