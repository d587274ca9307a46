/*
 * Holds one cart line's product, price, shipping and variant data and carries it between Android
 * components as a Parcel. Gson fills productAddedByCampaign from the "productAddedByCampaing" JSON
 * key. The Parcel constructor reads the fields in exactly the order writeToParcel writes them, so
 * adding, removing or reordering a field means changing both. getUniqueId gives list diffing the
 * cart line's id.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valtetra.adapterdelegate.IDiffUtil
import kotlinx.parcelize.parcelableCreator

data class ProductCartModel(
    val currency: String,
    val desi: Int,
    val freeShipping: Boolean,
    val id: Int,
    val images: List<ImageModel>?,
    val price: Double,
    val priceTaxIncluded: Double,
    @SerializedName("productAddedByCampaing") val productAddedByCampaign: Boolean,
    val payAtTheDoorDisabled: Boolean,
    val productId: Int,
    val productName: String,
    val quantity: Int,
    val shippingFee: Int,
    val stockCode: String,
    val size: String,
    val color: String,
    val tax: Double,
    val variantID: Int
) : Parcelable, IDiffUtil {
    /**
     * Uses the cart line id rather than productId, so lines that share a productId are still told
     * apart when their ids differ.
     */
    override fun getUniqueId(): String
        = id.toString()

    /**
     * Each readString()!! throws if a null string was written; the non-null String fields never
     * write one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            // A flag int of 1 means an image list follows as a size and then each image, and 0
            // restores null, so null and empty stay distinct; for example, two images are read as
            // 1, 2 and then two image payloads.
            val list = mutableListOf<ImageModel>()
            repeat(parcel.readInt()) {
                // Rebuilds each image through ImageModel's Parcelable creator, matching the
                // per-image writeToParcel calls below.
                list.add(parcelableCreator<ImageModel>().createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(desi)
        // Booleans are stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (freeShipping) 1 else 0)
        parcel.writeInt(id)
        if (images == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeDouble(price)
        parcel.writeDouble(priceTaxIncluded)
        parcel.writeInt(if (productAddedByCampaign) 1 else 0)
        parcel.writeInt(if (payAtTheDoorDisabled) 1 else 0)
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeInt(quantity)
        parcel.writeInt(shippingFee)
        parcel.writeString(stockCode)
        parcel.writeString(size)
        parcel.writeString(color)
        parcel.writeDouble(tax)
        parcel.writeInt(variantID)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR is what lets Android find this Parcelable.Creator by
     * reflection.
     */
    companion object CREATOR : Parcelable.Creator<ProductCartModel> {
        override fun createFromParcel(parcel: Parcel): ProductCartModel {
            return ProductCartModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductCartModel?> {
            return arrayOfNulls(size)
        }
    }
}
