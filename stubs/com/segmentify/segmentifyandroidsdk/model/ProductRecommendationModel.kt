// Stand-in for com.segmentify.segmentifyandroidsdk.model.ProductRecommendationModel (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.model

/** A product the service returns, in a recommendation or a search answer. */
class ProductRecommendationModel {
    var productId: String? = null
    var name: String? = null
    var image: String? = null
    var category: ArrayList<String>? = null
    var price: Double? = null
    var oldPrice: Double? = null
    var currency: String? = null
}
