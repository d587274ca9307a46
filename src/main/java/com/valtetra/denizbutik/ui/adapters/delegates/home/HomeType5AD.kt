/*
 * Shows a home-feed block of type 5 as one tappable image. onBindViewHolder casts the item to
 * HomeType5Model, loads its image path into the holder's ImageView and sets a click listener that
 * opens the product listing for the block's redirection id through toProducts.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.HomeBlockModel
import com.valtetra.denizbutik.databinding.RowHomeType5Binding
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.extentionlibrary.loadImage

class HomeType5AD(private val activity: Activity) : AdapterDelegate<List<IDiffUtil>> {
    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is HomeBlockModel && (items[position] as HomeBlockModel).type == 5
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RowHomeType5Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeType5VH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as HomeType5VH
        val model = items[position] as HomeBlockModel.HomeType5Model

        // The model captured at bind is used at click time, so the click opens the block
        // this row shows.
        vh.itemView.setOnClickListener {
            // Inside run, id resolves to the redirection's id, which is the value passed to
            // toProducts.
            model.data.redirection.run { activity.toProducts(id) }
        }

        vh.imView.loadImage(model.data.imagePath)
    }

    /**
     * Holds only the image view; the click target is the holder's root itemView.
     */
    class HomeType5VH(binding: RowHomeType5Binding) : RecyclerView.ViewHolder(binding.root) {
        val imView: ImageView = binding.imView
    }
}
