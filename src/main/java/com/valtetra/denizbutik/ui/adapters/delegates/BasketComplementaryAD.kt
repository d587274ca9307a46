/*
 * Binds a basket section holding a title and a horizontally scrolling strip of complementary
 * products. Each bind sets the title, then gives the inner RecyclerView a horizontal
 * LinearLayoutManager and a ProductAdapter filled with the model's products.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.databinding.ItemBasketComplementaryBinding
import com.valtetra.denizbutik.ui.adapters.BasketAdapter
import com.valtetra.denizbutik.ui.adapters.ProductAdapter
import com.valtetra.extentionlibrary.dp

class BasketComplementaryAD(private val activity: Activity) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int) =
            items[position] is BasketAdapter.ItemBasketComplementary

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            BasketComplementaryVH(ItemBasketComplementaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as BasketComplementaryVH
        val model = items[position] as BasketAdapter.ItemBasketComplementary

        vh.binding.apply {
            txtTitle.text = model.title

            // Each bind creates a fresh ProductAdapter with a 180dp value and a click handler that
            // does nothing.
            val productAdapter = ProductAdapter(activity, activity.dp(180).toInt()) {}
            rvComplementaryProducts.setHasFixedSize(true)
            // Horizontal orientation lets the product strip scroll sideways inside the vertical
            // basket list.
            rvComplementaryProducts.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            rvComplementaryProducts.adapter = productAdapter
            // Items are handed over only after the adapter is attached to the RecyclerView.
            productAdapter.setItems(model.products)
        }

    }

    /**
     * Exposes the whole binding so onBindViewHolder can reach the title and the product list.
     */
    private class BasketComplementaryVH(val binding: ItemBasketComplementaryBinding) : RecyclerView.ViewHolder(binding.root)
}
