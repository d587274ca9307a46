/*
 * Claims list rows that hold a FilterPriceRangeModel and wraps an inflated
 * RowFilterPriceRangeBinding in FilterPriceVH for them. The hosting adapter calls isForViewType to
 * pick this delegate, then onCreateViewHolder and onBindViewHolder. The bind step reads the item
 * through a cast that matches the type test.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.filter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.FilterPriceRangeModel
import com.valtetra.denizbutik.databinding.RowFilterPriceRangeBinding
import com.valtetra.denizbutik.ui.holders.filter.FilterPriceVH

class FilterPriceAD(private val activity: Activity) : AdapterDelegate<MutableList<out IDiffUtil>> {

    override fun isForViewType(items: MutableList<out IDiffUtil>, position: Int): Boolean {
        // This is a type check only, so every FilterPriceRangeModel at this position is handled
        // here, whatever its values.
        return items[position] is FilterPriceRangeModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FilterPriceVH(RowFilterPriceRangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        items: MutableList<out IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        with(holder as FilterPriceVH) {
            val item = items[position] as FilterPriceRangeModel
        }
    }

}
