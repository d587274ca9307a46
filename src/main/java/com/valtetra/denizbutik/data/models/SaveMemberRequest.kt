/*
 * Carries a member's profile, contact, password and consent fields for saving.
 */
package com.valtetra.denizbutik.data.models

import java.util.Date

/**
 * Every field except memberTypeId is nullable and defaults to null, so callers pass only the
 * fields they fill; memberTypeId defaults to 1.
 */
data class SaveMemberRequest(
    val cellPhone: String? = null,
    val cityID: Int? = null,
    val countryID: Int? = null,
    val dateOfBirth: Date? = null,
    val districtID: Int? = null,
    val eMail: String? = null,
    val eMailPermission: Boolean? = null,
    val educationStatusID: Int? = null,
    val gender: Int? = null,
    val jobTitle: String? = null,
    val lastName: String? = null,
    val name: String? = null,
    val password: String? = null,
    val passwordUpdate: Boolean? = null,
    val smsPermission: Boolean? = null,
    val memberTypeId: Int = 1
)
