/*
 * Shows a home-feed block of type 4 as a horizontally scrolling list of top-selling items.
 * onCreateViewHolder inflates HolderTopSalesBinding into the nested HolderChosenForYouVH, which
 * exposes the inner RecyclerView. onBindViewHolder casts the item to HomeType4Model, builds a
 * HomeTopSalesAdapter over its data and installs it with a horizontal LinearLayoutManager.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.HomeBlockModel
import com.valtetra.denizbutik.databinding.HolderTopSalesBinding
import com.valtetra.denizbutik.ui.adapters.HomeTopSalesAdapter
import org.koin.core.component.KoinComponent

class HomeTopSalesAD(private val activity: Activity) : AdapterDelegate<List<IDiffUtil>>, KoinComponent {

    /**
     * Reassigned on every bind, so it holds the adapter of the last bound row; reading it before
     * any bind throws UninitializedPropertyAccessException.
     */
    private lateinit var homeTopSalesAdapter: HomeTopSalesAdapter

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is HomeBlockModel && (items[position] as HomeBlockModel).type == 4
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = HolderTopSalesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HolderChosenForYouVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as HolderChosenForYouVH
        val model = items[position] as HomeBlockModel.HomeType4Model

        homeTopSalesAdapter = HomeTopSalesAdapter(activity, model.data)

        // The inner list's size is not treated as fixed, since each bind swaps in a new adapter
        // with its own data.
        vh.rvTopSales.setHasFixedSize(false)
        vh.rvTopSales.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        vh.rvTopSales.adapter = homeTopSalesAdapter
    }

    class HolderChosenForYouVH(binding: HolderTopSalesBinding) : RecyclerView.ViewHolder(binding.root) {
        val rvTopSales = binding.rvTopSales
    }
}
