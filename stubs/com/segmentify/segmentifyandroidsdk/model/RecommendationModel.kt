// Stand-in for com.segmentify.segmentifyandroidsdk.model.RecommendationModel (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.model

/** One recommendation widget: its ids (for sendWidgetView), title and products. */
class RecommendationModel {
    var instanceId: String? = null
    var actionId: String? = null
    var notificationTitle: String? = null
    var products: ArrayList<ProductRecommendationModel>? = null
}
