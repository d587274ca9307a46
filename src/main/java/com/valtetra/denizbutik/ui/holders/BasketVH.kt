/*
 * Holds one basket row's views, taken from its view binding, so an adapter can show the product's
 * details, amount and prices.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowBasketBinding

class BasketVH(binding: RowBasketBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The two image fields are typed explicitly; the other fields take their types from the
     * binding.
     */
    val imView: ImageView = binding.imView
    val imViewClose: ImageView = binding.imViewClose
    val txtName = binding.txtName
    val txtProductCode = binding.txtProductCode
    val txtSize = binding.txtSize
    val txtColor = binding.txtColor
    val comboAmount = binding.comboAmount
    val mTxtOldPrice = binding.mTxtOldPrice
    val mTxtPrice = binding.mTxtPrice

}
