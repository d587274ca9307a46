/*
 * Draws home blocks of type 3 as a horizontally scrolling row. Each bind builds a
 * HomeChosenForYouAdapter from the block's data, gives the holder's inner list a new horizontal
 * LinearLayoutManager and attaches the adapter. The nested holder class exposes that inner list
 * from the inflated binding.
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
import com.valtetra.denizbutik.databinding.HolderChosenForYouBinding
import com.valtetra.denizbutik.ui.adapters.HomeChosenForYouAdapter
import org.koin.core.component.KoinComponent

class HomeChosenForYouAD(private val activity: Activity) : AdapterDelegate<MutableList<out IDiffUtil>>, KoinComponent {
    /**
     * This field is overwritten on every bind, so it refers only to the adapter of the most
     * recently bound block.
     */
    private lateinit var homeChosenForYouAdapter: HomeChosenForYouAdapter

    override fun isForViewType(items: MutableList<out IDiffUtil>, position: Int): Boolean {
        val item = items[position]
        // As with the type check in the category delegate, the cast in onBindViewHolder assumes
        // that a type 3 block is a HomeType3Model.
        return item is HomeBlockModel && item.type == 3

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HolderChosenForYouVH(HolderChosenForYouBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        items: MutableList<out IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        with(holder as HolderChosenForYouVH) {
            val item = items[position] as HomeBlockModel.HomeType3Model

            homeChosenForYouAdapter = HomeChosenForYouAdapter(activity, item.data)

            rvNewArrivals.setHasFixedSize(false)
            // Unlike the category grid, this sets a new layout manager on every bind, even when
            // the holder already has one.
            rvNewArrivals.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            rvNewArrivals.adapter = homeChosenForYouAdapter

        }
    }

    class HolderChosenForYouVH(binding: HolderChosenForYouBinding) : RecyclerView.ViewHolder(binding.root) {
        val rvNewArrivals = binding.rvChosenForYou
    }

}
