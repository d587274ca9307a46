package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowHomeSearchBinding

/**
 * Keeps a home search row's search text and its live trend and moving images views, taken from the
 * binding.
 */
class HomeSearchVH(binding: RowHomeSearchBinding) : RecyclerView.ViewHolder(binding.root) {

    val txtSearch = binding.txtSearch
    val llLiveTrend = binding.llLiveTrend
    val llMovingImages = binding.llMovingImages

}
