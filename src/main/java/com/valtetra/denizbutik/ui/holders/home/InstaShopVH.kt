/*
 * Holds an InstaShop row, exposing only its image view (typed as ImageView) for an adapter to load
 * content into.
 */
package com.valtetra.denizbutik.ui.holders.home

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.denizbutik.databinding.RowInstaShopBinding

class InstaShopVH(binding: RowInstaShopBinding) :  RecyclerView.ViewHolder(binding.root) {

    //region View

    val imView: ImageView = binding.imView

    //endregion
}
