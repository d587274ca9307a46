// Stand-in for com.segmentify.segmentifyandroidsdk.model.SearchResponseModel (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.model

/** The answer to a search: the matching products. */
class SearchResponseModel {
    var products: ArrayList<ProductRecommendationModel>? = null
}
