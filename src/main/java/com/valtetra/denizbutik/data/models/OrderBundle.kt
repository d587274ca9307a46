/*
 * Groups cart, addresses, shipping, optional delivery slot and note for one order.
 */
package com.valtetra.denizbutik.data.models

class OrderBundle(
    val cartResponse: CartModel,
    val deliveryAddress: AddressModel,
    val receiptAddress: AddressModel,
    val shipping: ShippingModel,
    val shippingDayTimes: DeliveryDayModel?,
    val note: String
)
