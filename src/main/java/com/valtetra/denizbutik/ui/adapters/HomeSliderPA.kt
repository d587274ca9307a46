/*
 * Supplies the pages of a looping image slider, one page per HomeSliderModel, each showing that
 * slide's image. The item list and the infinite flag go to LoopingPagerAdapter; inflateView
 * creates a page from pager_slider and bindView fills it for a list position.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.HomeSliderModel
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingPagerAdapter
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

class HomeSliderPA(private val activity: Activity, itemList: List<HomeSliderModel>, isInfinite: Boolean) :
    LoopingPagerAdapter<HomeSliderModel>(activity, itemList, isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.pager_slider, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // The cast needs the root of pager_slider to be an ImageView; any other root makes binding
        // throw ClassCastException.
        val iv = convertView as ImageView
        val model = itemList[listPosition]
        iv.loadImage(model.imagePath)
        iv.onClick {
            // A slide must carry a redirection, because the non-null assertion throws on tap when
            // it is null.
            activity.toProducts(model.redirection!!.id)
        }
    }
}
