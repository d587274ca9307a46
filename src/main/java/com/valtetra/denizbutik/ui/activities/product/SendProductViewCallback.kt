/*
 * Implements the Segmentify callback for recommendation lists, so it can be passed where a
 * product-view result is reported.
 */
package com.valtetra.denizbutik.ui.activities.product

import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback

class SendProductViewCallback : SegmentifyCallback<ArrayList<RecommendationModel>> {
    override fun onDataLoaded(data: ArrayList<RecommendationModel>) {

    }
}
