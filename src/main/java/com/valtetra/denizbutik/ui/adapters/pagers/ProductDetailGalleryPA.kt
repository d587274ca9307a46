/*
 * Shows product images through the looping pager base class, with one single-layout page per
 * ImageModel, and passes a tap on any page to the caller's callback.
 */
package com.valtetra.denizbutik.ui.adapters.pagers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ImageModel
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingPagerAdapter
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

class ProductDetailGalleryPA(
    private val activity: Activity,
    private val list: List<ImageModel>,
    private val onClick: () -> Unit
) : LoopingPagerAdapter<ImageModel>(activity, list, false) {

    override fun inflateView(viewType: Int, container: ViewGroup?, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.row_product_detail_gallery, container, false)
    }

    /**
     * Loads each model's default image into gimView. The click handler covers the whole page and
     * calls the constructor's onClick lambda with no position, so the caller cannot tell which
     * image was tapped.
     */
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        list[listPosition].apply {
            val imageView = convertView.findViewById<ImageView>(R.id.gimView)
            imageView.loadImage(default)

            convertView.onClick { onClick() }
        }
    }

}
