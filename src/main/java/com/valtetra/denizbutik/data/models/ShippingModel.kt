/*
 * Describes one shipping option: its cargo company, city, prices, delivery-day settings and
 * pay-at-the-door choices, plus a mutable selection flag.
 */
package com.valtetra.denizbutik.data.models

import kotlin.jvm.Transient

/**
 * Because isSelected is a constructor property, it counts in equals and hashCode, so toggling it
 * changes equality.
 */
data class ShippingModel(
    val cargoCompanyID: Int,
    val cargoCompanyName: String,
    val cargoPrice: Double,
    val cityID: Int,
    val cityName: String,
    val deliveryDateDayLimit: Int,
    val deliveryDateDisplayDayCount: Int,
    val description: String,
    val displayDeliveryDate: Boolean,
    val deliveryDays: List<DeliveryDayModel>,
    val id: Int,
    val isEnable: Boolean,
    val isFastDelivery: Boolean,
    val isPayAtTheDoor: Boolean,
    val isPayAtTheDoorAtPos: Boolean,
    val payAtTheDoorCreditCardPrice: Double,
    val payAtTheDoorPrice: Double,
    @Transient var isSelected: Boolean = false
)
