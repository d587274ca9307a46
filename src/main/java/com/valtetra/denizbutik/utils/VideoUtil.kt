/*
 * Gives the VideoView a proxy URL for the given URL, using the proxy held by App; any other
 * application type makes the cast throw.
 */
package com.valtetra.denizbutik.utils

import android.widget.VideoView
import com.valtetra.denizbutik.App

object VideoUtil {

    fun setCachedVideo(videoView: VideoView, url: String) {
        val app = videoView.context.applicationContext as App
        val proxy = app.getProxy(videoView.context)
        val proxyUrl = proxy.getProxyUrl(url)
        videoView.setVideoPath(proxyUrl)
    }

}
