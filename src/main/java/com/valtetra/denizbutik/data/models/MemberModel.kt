/*
 * Describes a member's profile; being Parcelable, it can pass through Android bundles, with
 * parcelize generating the read and write code.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberModel(
    val cellPhone: String,
    val cityID: Int,
    val city: String,
    val countryID: Int,
    val country: String,
    val dateOfBirth: Date,
    val district: String,
    val districtID: Int,
    val eMail: String,
    val educationStatusID: Int,
    val eMailPermission: Boolean,
    val gender: Int,
    val jobTitle: String,
    val lastName: String,
    val name: String,
    val smsPermission: Boolean,
    val telephone: String
) : Parcelable {
    /**
     * Computed on each read, with no backing field, so it is never parcelled.
     */
    val fullName get() = "$name $lastName"
}
