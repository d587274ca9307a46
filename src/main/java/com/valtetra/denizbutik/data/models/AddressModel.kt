/*
 * Holds one saved address and turns it into and back from an Android Parcel. writeToParcel and
 * createFromParcel walk the fields in the same order. Strings go through writeString and
 * readString, and booleans go as an int of 1 or 0. The four non-null strings are read back with
 * !!, which relies on the writer having written each of them.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import com.valtetra.adapterdelegate.IDiffUtil

/**
 * A saved address as the API returns it: the fields of AddressRequest plus the city and district
 * names for display.
 */
data class AddressModel(
    val body: String,
    val city: String,
    val cityID: Int,
    val companyName: String?,
    val countryID: Int,
    val default: Boolean,
    val detail: String?,
    val district: String?,
    val districtID: Int?,
    val id: Int,
    val isCorporate: Boolean,
    val name: String,
    val notTCCitizen: Boolean?,
    val phone: String?,
    val postalCode: String?,
    val taxNumber: String?,
    val taxOffice: String?,
    val userID: Int?,
    val userName: String
) : Parcelable, IDiffUtil {

    /**
     * Only id feeds the unique id: id 42 gives "42" whatever the other fields hold.
     */
    override fun getUniqueId(): String = id.toString()

    /**
     * Field order here must match the argument order read in createFromParcel; OrderModel also
     * writes and reads addresses inline through these two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(city)
        parcel.writeInt(cityID)
        parcel.writeString(companyName)
        parcel.writeInt(countryID)
        // Booleans travel as ints: true writes 1 and false writes 0, and the reader takes any
        // non-zero value as true.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(detail)
        parcel.writeString(district)
        if (districtID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(districtID)
        }
        parcel.writeInt(id)
        parcel.writeInt(if (isCorporate) 1 else 0)
        parcel.writeString(name)
        // A nullable Boolean needs two ints when set. False writes 1 then 0, while null writes a
        // single 0, so the reader can tell all three cases apart.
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

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR is exposed as a static CREATOR field, which is the name the
     * Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<AddressModel> {
        // Nullable values are written as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): AddressModel = AddressModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString()!!
        )

        /**
         * The framework's array factory; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AddressModel?> = arrayOfNulls(size)
    }
}
