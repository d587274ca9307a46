// Stand-in for com.segmentify.segmentifyandroidsdk.model.SearchPageModel (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.model

/** A search: the typed query, its language and region. */
class SearchPageModel {
    var query: String? = null
    var lang: String? = null
    var region: String? = null
}
