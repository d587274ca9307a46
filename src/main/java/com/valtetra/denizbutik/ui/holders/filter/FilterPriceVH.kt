/*
 * Holds a price-range filter row, exposing its rBtn view and txtRange text for an adapter to bind.
 */
package com.valtetra.denizbutik.ui.holders.filter

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.denizbutik.databinding.RowFilterPriceRangeBinding

class FilterPriceVH(binding: RowFilterPriceRangeBinding) :  RecyclerView.ViewHolder(binding.root) {

    //region View

    val rBtn = binding.rBtn
    val txtRange = binding.txtRange

    //endregion
}
