// Stand-in for com.segmentify.segmentifyandroidsdk.model.CheckoutModel (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.model

/** A basket view or a purchase. */
class CheckoutModel {
    var productList: ArrayList<ProductModel>? = null
    var totalPrice: Double? = null
    var orderNo: String? = null
}
