/*
 * Holds one return claim's header data and can be passed between Android components as a
 * Parcelable. Its claim id doubles as the string identity returned through getUniqueId. status is
 * the only nullable field.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcelable
import com.valtetra.adapterdelegate.IDiffUtil
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ReturnClaimModel(
    val returnClaimId: Int,
    val dateAdded: Date,
    val waitingQuantity: Float,
    val amount: Float,
    val currency: String,
    val paymentType: String,
    val cancelCargoText: String,
    val cargoRequestCode: String,
    val notes: String,
    val orderId: Int,
    val returnType: Int,
    val status: String?,
    val statusId: Int,
    val username: String,
    val repliedUserId: Int,
    val repliedUserName: String
) : IDiffUtil, Parcelable {

    /**
     * Example: claim id 42 gives "42". Two claims with the same id report the same identity even
     * when other fields differ.
     */
    override fun getUniqueId(): String {
        return this.returnClaimId.toString()
    }
}
