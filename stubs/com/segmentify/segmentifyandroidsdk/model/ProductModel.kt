// Stand-in for com.segmentify.segmentifyandroidsdk.model.ProductModel (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.model

/** A product in a product view or in a checkout's productList. */
class ProductModel {
    var productId: String? = null
    var title: String? = null
    var url: String? = null
    var image: String? = null
    var category: String? = null
    var price: Double? = null
    var currency: String? = null
    var inStock: Boolean? = null
    var quantity: Double? = null
    var lang: String? = null
}
