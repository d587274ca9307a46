/*
 * Shows a looping pager of gallery items received as a parcelable list, with a dot indicator kept
 * in step with the pager. getBundle reads the items from the launch intent, and init hands them to
 * GalleryPA. Video playback on the first child page is paused when the user moves off position 0
 * or when the activity pauses, and the play icon is shown again.
 */
package com.valtetra.denizbutik.ui.activities.product

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.GalleryModel
import com.valtetra.denizbutik.databinding.ActivityGalleryBinding
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingViewPager
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.adapters.pagers.GalleryPA
import com.valtetra.extentionlibrary.childViews
import com.valtetra.extentionlibrary.onPageChanged
import com.valtetra.extentionlibrary.visible

class GalleryActivity : BaseActivity() {

    companion object {
        private const val ARG_ITEMS = "argItems"

        /**
         * Items travel as a parcelable array list, so GalleryModel has to be Parcelable.
         */
        fun newInstance(context: Context, items: ArrayList<GalleryModel>) =
            Intent(context, GalleryActivity::class.java).apply {
                putParcelableArrayListExtra(ARG_ITEMS, items)
            }
    }

    private lateinit var binding: ActivityGalleryBinding
    private lateinit var items: List<GalleryModel>
    private lateinit var galleryAdapter: GalleryPA

    override fun getLayout(): View {
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundle() {
        // A missing extra throws a NullPointerException here; init needs items to be set.
        items = intent.getParcelableArrayListExtra(ARG_ITEMS)!!
    }

    override fun init() {
        // Keeps up to five pages on each side of the current one alive, so nearby pages are not
        // rebuilt on short swipes.
        binding.viewPager.offscreenPageLimit = 5
        galleryAdapter = GalleryPA(this, items)
        binding.viewPager.adapter = galleryAdapter
        // The dot count is taken from the pager's indicatorCount rather than from items directly.
        binding.pageIndicatorView.count = binding.viewPager.indicatorCount
        binding.viewPager.setIndicatorPageChangeListener(object :
            LoopingViewPager.IndicatorPageChangeListener {
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
            }

            override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                binding.pageIndicatorView.selection = newIndicatorPosition
            }
        })
        binding.viewPager.onPageChanged {
            // Any position other than 0 means the video page is no longer shown, so playback is
            // paused.
            if (it != 0) {
                tryToStopVideo()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen leaves the foreground.
        tryToStopVideo()
    }

    /**
     * First position is video, used for stopping
     */
    private fun tryToStopVideo() {
        // An empty pager is skipped by the size check. If the first child has no VideoView,
        // findViewById returns null and nothing happens.
        val views = binding.viewPager.childViews
        if (views.isNotEmpty()) {
            val videoPlayer = views[0].findViewById<VideoView>(R.id.videoPlayer)
            videoPlayer?.let {
                if (it.isPlaying) {
                    it.pause()
                    // Shows the play overlay again so the user can resume playback.
                    views[0].findViewById<ImageView>(R.id.imViewPlay).visible()
                }
            }
        }
    }

    override fun getTitleResId(): Int {
        return R.string.activity_gallery
    }
}
