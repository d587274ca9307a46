/*
 * Pages a list of gallery items, each either an image or a video, through the looping pager base
 * class. getItemViewType turns each item's GalleryType into an integer code, inflateView picks the
 * row layout for that code, and bindView fills the inflated view. Each video page holds its own
 * ready and pending-play flags in local variables captured by its listeners.
 */
package com.valtetra.denizbutik.ui.adapters.pagers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView

import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.GalleryModel
import com.valtetra.denizbutik.enums.GalleryType
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingPagerAdapter
import com.valtetra.denizbutik.libs.materialishprogress.ProgressWheel
import com.valtetra.denizbutik.utils.VideoUtil
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible

class GalleryPA(
    activity: Activity,
    private val list: List<GalleryModel>
) : LoopingPagerAdapter<GalleryModel>(activity, list, false) {

    /**
     * These are the view-type codes shared by the three overrides; inflateView and bindView throw
     * NotImplementedError on any other code.
     */
    companion object {
        private const val IMAGE = 0
        private const val VIDEO = 1
    }

    override fun getItemViewType(listPosition: Int): Int {
        return when (list[listPosition].type) {
            GalleryType.IMAGE -> IMAGE
            GalleryType.VIDEO -> VIDEO
        }
    }

    override fun inflateView(viewType: Int, container: ViewGroup?, listPosition: Int): View {
        return when (viewType) {
            IMAGE -> LayoutInflater.from(context).inflate(R.layout.row_gallery_image, container, false)
            VIDEO -> LayoutInflater.from(context).inflate(R.layout.row_gallery_video, container, false)
            else -> throw NotImplementedError("$viewType")
        }
    }

    /**
     * Both rows are cast to FrameLayout, so each layout root must be one; a null or different root
     * makes the cast throw.
     */
    override fun bindView(convertView: View?, listPosition: Int, viewType: Int) {
        when (viewType) {
            IMAGE -> {
                list[listPosition].apply {
                    setViewsForImage(convertView as FrameLayout)
                }
            }
            VIDEO -> {
                list[listPosition].apply {
                    setViewsForVideo(convertView as FrameLayout)
                }
            }
            else -> throw NotImplementedError("$viewType")
        }
    }

    /**
     * The play icon starts playback once the video is prepared or queues the start until then, a
     * tap on the frame toggles pause and play after preparation, and completion rewinds and
     * re-shows the icon.
     */
    private fun GalleryModel.setViewsForVideo(fl: FrameLayout) {
        with(fl) {
            val videoView = findViewById<VideoView>(R.id.videoPlayer)
            val imPlay = findViewById<ImageView>(R.id.imViewPlay)
            val progress = findViewById<ProgressWheel>(R.id.progress)

            var isVideoReady = false
            // set when play is tapped before the video is prepared
            var isWaitingPlay = false

            VideoUtil.setCachedVideo(videoView, path)

            // Completion seeks to the 1 ms position and shows the play icon again, and its new
            // handler starts playback without the readiness check, since a finished video was
            // already prepared.
            videoView.setOnCompletionListener {
                videoView.seekTo(1)
                imPlay.visible()
                imPlay.onClick {
                    videoView.start()
                    imPlay.gone()
                }
            }
            videoView.setOnPreparedListener {
                videoView.seekTo(1)
                isVideoReady = true
                progress.gone()
                // This handles a tap that came in before preparation. For example, tapping play
                // while loading sets isWaitingPlay and shows the wheel, and this branch later
                // clears the flag, hides the icon and starts playback.
                if (isWaitingPlay) {
                    isWaitingPlay = false
                    imPlay.gone()
                    videoView.start()
                }
                // The frame's toggle is only registered after preparation, so taps on the frame
                // before then do nothing here.
                onClick {
                    if (videoView.isPlaying) {
                        videoView.pause()
                        imPlay.visible()
                    } else {
                        videoView.start()
                        imPlay.gone()
                    }
                }
            }
            imPlay.onClick {
                if (isVideoReady) {
                    videoView.start()
                    imPlay.gone()
                } else {
                    isWaitingPlay = true
                    progress.visible()
                }
            }
        }
    }

    private fun GalleryModel.setViewsForImage(fl: FrameLayout) {
        fl.apply {
            val imView = findViewById<ImageView>(R.id.gimView)

            imView.loadImage(path)
        }
    }

}
