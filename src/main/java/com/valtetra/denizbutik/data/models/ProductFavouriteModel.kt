/*
 * Holds a user's favourite entry wrapping the full ProductModel, and makes it parcelable so it can
 * pass between Android components. createdDate travels through Java serialization and is cast back
 * to Date on reading. productDetail is written inline last and read through ProductModel.CREATOR,
 * so both sides must keep this field order. getUniqueId identifies the favourite by its own id.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import com.valtetra.adapterdelegate.IDiffUtil
import java.util.Date

data class ProductFavouriteModel(
    val id: Int,
    val userID: Int,
    val createdDate: Date,
    val quantity: Int,
    val productDetail: ProductModel
) :
    Parcelable, IDiffUtil {
    override fun getUniqueId(): String
        = id.toString()
    /**
     * Reads fields in the same order writeToParcel writes them; the nested product must come last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readInt(),
        ProductModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userID)
        parcel.writeSerializable(createdDate)
        parcel.writeInt(quantity)
        productDetail.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductFavouriteModel> {
        override fun createFromParcel(parcel: Parcel): ProductFavouriteModel {
            return ProductFavouriteModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductFavouriteModel?> {
            return arrayOfNulls(size)
        }
    }

}
