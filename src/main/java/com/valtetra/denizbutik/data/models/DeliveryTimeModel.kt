/*
 * One delivery slot; isSelected has a transient backing field, so serializers skip it.
 */
package com.valtetra.denizbutik.data.models

data class DeliveryTimeModel(
    val id: Int,
    val time: String,
    val isAvailable: Boolean,
    @Transient var isSelected: Boolean = false
)
