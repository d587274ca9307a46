/*
 * Holds one area row from RowAreaBinding, exposing its image view (typed as ImageView) and its
 * title and description texts for an adapter to fill.
 */
package com.valtetra.denizbutik.ui.holders.home

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.denizbutik.databinding.RowAreaBinding

class AreaVH(binding: RowAreaBinding) :  RecyclerView.ViewHolder(binding.root) {

    //region View

    val imView: ImageView = binding.imView
    val txtTitle = binding.txtTitle
    val txtDescription = binding.txtDescription

    //endregion
}
