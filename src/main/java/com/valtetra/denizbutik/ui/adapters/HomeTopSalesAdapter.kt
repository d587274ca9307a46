/*
 * Renders top-selling products as cards in a RecyclerView, reusing the ItemChosenForYouBinding row
 * layout. Each bind copies the product's name, sell and cart price strings and thumbnail into the
 * holder's cached views, and a tap passes the product id to toProductDetail.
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

class HomeTopSalesAdapter(private val activity: Activity, private val list: List<HomeProductModel>) :
    RecyclerView.Adapter<HomeTopSalesAdapter.HomeTopSaleVH>() {

    override fun onBindViewHolder(holder: HomeTopSaleVH, position: Int) {
        val model = list[position]
        holder.txtProductName.text = model.name
        holder.txtOldPrice.text = model.sellPriceStr
        holder.txtNewPrice.text = model.cartPriceStr
        holder.ivProduct.loadImage(model.imageThumbPath)
        holder.itemView.onClick {
            // The id is read from the list at the holder's adapterPosition when tapped, not from
            // the model captured at bind time.
            activity.toProductDetail(list[holder.adapterPosition].id)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopSaleVH {
        val binding = ItemChosenForYouBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTopSaleVH(binding)
    }

    /**
     * Keeps the four views from the binding once per holder so each bind reuses them.
     */
    class HomeTopSaleVH(binding: ItemChosenForYouBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivProduct = binding.ivProduct
        val txtOldPrice = binding.txtOldPrice
        val txtNewPrice = binding.txtNewPrice
        val txtProductName = binding.txtProductName
    }
}
