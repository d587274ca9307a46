/*
 * Draws the search row in the home list for any HomeSearchModel item. Binding only wires up
 * clicks. Tapping the search text calls the activity's toSearchProduct extension, and each of the
 * two other views passes a label string to the activity's info extension.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.HomeSearchModel
import com.valtetra.denizbutik.databinding.RowHomeSearchBinding
import com.valtetra.denizbutik.extentions.info
import com.valtetra.denizbutik.extentions.toSearchProduct
import com.valtetra.denizbutik.ui.holders.HomeSearchVH
import com.valtetra.extentionlibrary.onClick

class HomeSearchAD(private val activity: Activity) : AdapterDelegate<MutableList<out IDiffUtil>> {

    override fun isForViewType(items: MutableList<out IDiffUtil>, position: Int): Boolean {
        return items[position] is HomeSearchModel

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HomeSearchVH(RowHomeSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        items: MutableList<out IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        with(holder as HomeSearchVH) {
            val item = items[position] as HomeSearchModel

            // These listeners are set on each bind and capture the activity, not the item, so they
            // act the same for every search row.
            txtSearch.onClick {
                activity.toSearchProduct()
            }

            llLiveTrend.onClick { activity.info("llLiveTrend clicked") }
            llMovingImages.onClick { activity.info("llMovingImages clicked") }
        }
    }

}
