/*
 * Supplies one ViewPager page per InstaModel, inflating a fresh binding for every page and loading
 * its image path, with no views recycled between pages.
 */
package com.valtetra.denizbutik.ui.adapters.pagers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.valtetra.denizbutik.data.models.InstaModel
import com.valtetra.denizbutik.databinding.RowInstaShopBinding
import com.valtetra.extentionlibrary.loadImage

class HomeInstaPA(
    private val context: Context,
    private val instas: List<InstaModel>
) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = RowInstaShopBinding.inflate(LayoutInflater.from(context), collection, false)

        instas[position].apply {

            binding.imView.loadImage(imagePath)

            // The row is inflated with attachToRoot false and added here by hand. Its root is
            // returned as the page key, which isViewFromObject compares by identity and
            // destroyItem removes.
            collection.addView(binding.root)
        }

        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = instas.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
