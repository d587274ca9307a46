package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowHomeSliderBinding

/**
 * Holds a home slider row's viewpager, loading frame and page indicator, all taken once from its
 * view binding.
 */
class HomeSliderVH(binding: RowHomeSliderBinding) : RecyclerView.ViewHolder(binding.root) {

    val viewpager = binding.viewpager
    val flLoading = binding.flLoading
    val pageIndicatorView = binding.pageIndicatorView

}
