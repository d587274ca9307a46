// Stand-in for com.segmentify.segmentifyandroidsdk.model.PageModel (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.model

/** A page view: which page (category) and the page language. */
class PageModel {
    var category: String? = null
    var lang: String? = null
}
