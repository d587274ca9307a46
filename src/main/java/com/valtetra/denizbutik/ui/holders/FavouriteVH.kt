package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowFavouriteBinding

/**
 * Caches one favourite product row's views from its view binding, covering product texts, prices,
 * a size choice, an add-to-basket control and swipe-revealed areas, so an adapter can bind each
 * position.
 */
class FavouriteVH(binding: RowFavouriteBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fields are read once when the holder is built, and a recycled holder keeps them, so every
     * view must be reset on each bind.
     */
    val llMain = binding.llMain
    val imView: ImageView = binding.imView
    val txtName = binding.txtName
    val txtStockCode = binding.txtStockCode
    val txtProductCode = binding.txtProductCode
    val txtColor = binding.txtColor
    val mTxtOldPrice = binding.mTxtOldPrice
    val clOldPrice = binding.clOldPrice
    val mTxtPrice = binding.mTxtPrice
    val comboSize = binding.comboSize
    val dBtnAddToBasket = binding.dBtnAddToBasket
    val swipeRl = binding.swipeRl
    val llSimilarProducts = binding.llSimilarProducts
    val llDelete = binding.llDelete

}
