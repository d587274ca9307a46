// Stand-in for com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback (Segmentify Android SDK, served by no registry).
package com.segmentify.segmentifyandroidsdk.utils

/**
 * Receives the service's answer on the main thread. SegmentifyManager calls dataLoaded, which
 * hands a non-null answer on to onDataLoaded; a caller overrides either.
 */
interface SegmentifyCallback<T> {
    fun onDataLoaded(data: T) {}

    fun dataLoaded(data: T?) {
        if (data != null) onDataLoaded(data)
    }
}
