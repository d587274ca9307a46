/*
 * Carries a cart snapshot, with its product lines, totals and optional voucher code, so Android
 * can pass it through a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The product list is stored as a count followed by each product's own
 * parcel data, rebuilt through ProductCartModel.CREATOR.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CartModel(
    val id: Int,
    val createdDate: Date,
    val products: List<ProductCartModel>,
    val totalAmount: Double,
    val totalTax: Double,
    val totalDiscounts: Double,
    val totalProductNumber: Int,
    val totalProductQuantity: Int,
    val giftVoucherCode: String?,
    val totalGiftVoucherDiscounts: Double,
    val subTotal: Double
) : Parcelable {

    /**
     * Adding, removing or reordering a field here without the same change in writeToParcel shifts
     * every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readSerializable() as Date,
            // Product count followed by each product's parcel data
            ArrayList<ProductCartModel>().apply {
                // This matches the size written in writeToParcel; for an empty cart it is 0, the
                // loop runs zero times, and the result is an empty list.
                val count = parcel.readInt()
                for (i in 0 until count) {
                    add(ProductCartModel.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The Date is written as a Serializable, and the constructor casts it back without a null
        // check, which relies on createdDate being non-null.
        parcel.writeSerializable(createdDate)
        parcel.writeInt(products.size)
        for (model in products) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(totalTax)
        parcel.writeDouble(totalDiscounts)
        parcel.writeInt(totalProductNumber)
        parcel.writeInt(totalProductQuantity)
        // The voucher code may be null; writeString and readString carry null through, so a
        // missing code comes back as null.
        parcel.writeString(giftVoucherCode)
        parcel.writeDouble(totalGiftVoucherDiscounts)
        parcel.writeDouble(subTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartModel> {
        override fun createFromParcel(parcel: Parcel): CartModel {
            return CartModel(parcel)
        }

        override fun newArray(size: Int): Array<CartModel?> {
            return arrayOfNulls(size)
        }
    }
}
