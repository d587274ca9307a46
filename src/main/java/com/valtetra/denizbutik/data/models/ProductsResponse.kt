/*
 * Paged product list response that can be written to and rebuilt from an Android Parcel.
 * writeToParcel and createFromParcel must keep the same field order: three page counters, the
 * error flag as an int, the message, then a count followed by each product.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable

data class ProductsResponse(
    val totalItemCount: Int,
    val totalPageCount: Int,
    val currentPage: Int,
    override val isError: Boolean,
    override val message: String?,
    override val model: List<ProductModel>
) : Parcelable, IBaseResponse {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalItemCount)
        parcel.writeInt(totalPageCount)
        parcel.writeInt(currentPage)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(message)
        // The size goes before the items so the reader knows how many ProductModel entries to read
        // back; an empty list writes just 0.
        parcel.writeInt(model.size)
        model.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductsResponse> {
        override fun createFromParcel(parcel: Parcel): ProductsResponse {
            return ProductsResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                mutableListOf<ProductModel>().apply {
                    repeat(parcel.readInt()) {
                        add(ProductModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
