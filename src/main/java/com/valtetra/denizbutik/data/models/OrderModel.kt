/*
 * Holds one order's amounts, addresses, status and payment flags, and lets it travel through an
 * Android Parcel. writeToParcel puts the fields into the parcel in a fixed order, and the nested
 * Creator reads them back by position in that same order, so the two lists must change together.
 * Each nullable amount is preceded by an int flag. The two addresses sit inside the same stream
 * through AddressModel's own parcel code.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import com.valtetra.adapterdelegate.IDiffUtil
import java.util.Date

data class OrderModel(
    val additionalTaxAmount: Double?,
    val cashOnDeliveryAmount: Double?,
    val createdDate: Date,
    val currency: String,
    val discountAmount: Double,
    val id: Int,
    val orderCode: String,
    val invoiceAddress: AddressModel,
    val shipmentAddress: AddressModel,
    val memberID: Int,
    val paymentType: String?,
    val paymentTypeID: Int,
    val shippingFee: Double,
    val status: String,
    val statusID: Int,
    val subTotal: Double,
    val tax: Double,
    val total: Double,
    val isHavePayment: Boolean,
    val isPaymentComplete: Boolean,
    val isHaveApprovedPayment: Boolean,
    @Transient var isExpanded: Boolean = false
) : Parcelable, IDiffUtil {
  /**
   * Identity is the numeric id alone, so id 42 gives "42" whatever the status or totals.
   */
  override fun getUniqueId(): String = id.toString()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Flag 0 means null and no double follows; flag 1 is followed by the value, matching the
    // readInt check in createFromParcel.
    if (additionalTaxAmount == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(additionalTaxAmount)
    }

    if (cashOnDeliveryAmount == null)
      parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(cashOnDeliveryAmount)
    }

    // The Date goes through Java serialization and is cast back to Date when read.
    parcel.writeSerializable(createdDate)
    parcel.writeString(currency)
    parcel.writeDouble(discountAmount)
    parcel.writeInt(id)
    parcel.writeString(orderCode)
    // Invoice comes first, then shipment, and the reader calls AddressModel.CREATOR twice in that
    // order, so each address must read exactly what it wrote.
    invoiceAddress.writeToParcel(parcel, flags)
    shipmentAddress.writeToParcel(parcel, flags)
    parcel.writeInt(memberID)
    parcel.writeString(paymentType)
    parcel.writeInt(paymentTypeID)
    parcel.writeDouble(shippingFee)
    parcel.writeString(status)
    parcel.writeInt(statusID)
    parcel.writeDouble(subTotal)
    parcel.writeDouble(tax)
    parcel.writeDouble(total)
    parcel.writeInt(if (isHavePayment) 1 else 0)
    parcel.writeInt(if (isPaymentComplete) 1 else 0)
    parcel.writeInt(if (isHaveApprovedPayment) 1 else 0)
    // isExpanded is still parcelled despite @Transient; booleans travel as 1 or 0 and read back as
    // != 0.
    parcel.writeInt(if (isExpanded) 1 else 0)
  }

  class Creator : Parcelable.Creator<OrderModel> {
    override fun createFromParcel(parcel: Parcel): OrderModel {
      // Arguments follow constructor order, which matches the write order; the !! reads throw if
      // currency, orderCode or status arrive null, while paymentType may be null.
      return OrderModel(
          if (parcel.readInt() == 0) null else parcel.readDouble(),
          if (parcel.readInt() == 0) null else parcel.readDouble(),
          parcel.readSerializable() as Date,
          parcel.readString()!!,
          parcel.readDouble(),
          parcel.readInt(),
          parcel.readString()!!,
          AddressModel.CREATOR.createFromParcel(parcel),
          AddressModel.CREATOR.createFromParcel(parcel),
          parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          parcel.readDouble(),
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readDouble(),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<OrderModel?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderModel> = Creator()
  }

}
