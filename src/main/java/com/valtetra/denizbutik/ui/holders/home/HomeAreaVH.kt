/*
 * Holds a home area row, exposing its three views rvArea1, rvArea2 and rvArea3 so an adapter can
 * set up each one separately.
 */
package com.valtetra.denizbutik.ui.holders.home

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.denizbutik.databinding.RowHomeAreaBinding

class HomeAreaVH(binding: RowHomeAreaBinding) :  RecyclerView.ViewHolder(binding.root) {

    //region View

    val rvArea1 = binding.rvArea1
    val rvArea2 = binding.rvArea2
    val rvArea3 = binding.rvArea3

    //endregion
}
