/*
 * Shows home-screen product cards in a RecyclerView from a fixed list of HomeProductModel.
 * onCreateViewHolder inflates an ItemChosenForYouBinding row, the view holder keeps its image and
 * three text views, and onBindViewHolder fills them with the name, sell price string, cart price
 * string and thumbnail, then sets a tap that passes that product's id to toProductDetail.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.HomeProductModel
import com.valtetra.denizbutik.databinding.ItemChosenForYouBinding
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

class HomeChosenForYouAdapter(private val activity: Activity, private val list: List<HomeProductModel>) :
    RecyclerView.Adapter<HomeChosenForYouAdapter.HomeChosenForYouVH>() {

    override fun onBindViewHolder(holder: HomeChosenForYouVH, position: Int) {
        val model = list[position]
        holder.txtProductName.text = model.name
        holder.txtOldPrice.text = model.sellPriceStr
        holder.txtNewPrice.text = model.cartPriceStr
        holder.ivProduct.loadImage(model.imageThumbPath)
        holder.itemView.onClick {
            // The item is looked up by adapterPosition when tapped instead of reusing model, so
            // the id comes from the row's position at tap time.
            activity.toProductDetail(list[holder.adapterPosition].id)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeChosenForYouVH {
        val binding = ItemChosenForYouBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeChosenForYouVH(binding)
    }

    class HomeChosenForYouVH(binding: ItemChosenForYouBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivProduct = binding.ivProduct
        val txtOldPrice = binding.txtOldPrice
        val txtNewPrice = binding.txtNewPrice
        val txtProductName = binding.txtProductName
    }
}
