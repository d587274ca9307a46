/*
 * Draws home blocks of type 2 as a nested two-column grid. On every bind it builds a fresh
 * HomeCategoryAdapter from the block's data and attaches it to the holder's inner RecyclerView,
 * replacing whatever adapter that list showed before.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.HomeBlockModel
import com.valtetra.denizbutik.databinding.HolderHomeBinding
import com.valtetra.denizbutik.ui.adapters.HomeCategoryAdapter
import com.valtetra.denizbutik.ui.holders.HolderHomeVH
import org.koin.core.component.KoinComponent

class HomeCategoryAD(private val activity: Activity) : AdapterDelegate<MutableList<out IDiffUtil>>, KoinComponent {
    /**
     * One delegate serves every holder, so each bind overwrites this field. It holds only the
     * adapter from the latest bind.
     */
    private lateinit var homeCategoryAdapter: HomeCategoryAdapter

    override fun isForViewType(items: MutableList<out IDiffUtil>, position: Int): Boolean {
        val item = items[position]
        // Selection goes by the type field, so the cast to HomeType2Model in onBindViewHolder
        // relies on every type 2 block being that subclass.
        return item is HomeBlockModel && item.type == 2

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HolderHomeVH(HolderHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        items: MutableList<out IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        with(holder as HolderHomeVH) {
            val item = items[position] as HomeBlockModel.HomeType2Model
            homeCategoryAdapter = HomeCategoryAdapter(activity, item.data)
            rv.setHasFixedSize(true)
            // Each holder's list gets its own GridLayoutManager, created on its first bind.
            if (rv.layoutManager == null) rv.layoutManager = GridLayoutManager(activity, 2)
            rv.adapter = homeCategoryAdapter
        }
    }

}
