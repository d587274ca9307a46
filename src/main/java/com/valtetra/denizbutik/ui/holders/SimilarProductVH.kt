/*
 * Caches the image, favourite button, name, code and both price views of one similar product row,
 * so rebinding reuses them without lookups.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowSimilarProductBinding
import com.valtetra.denizbutik.ui.widgets.DenizFabSmall
import com.valtetra.denizbutik.ui.widgets.MoneyTextView

class SimilarProductVH(binding: RowSimilarProductBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val imView: ImageView = binding.imView
    val dFabAddToFavourite: DenizFabSmall = binding.dFabAddToFavourite
    val txtName: TextView = binding.txtName
    val txtProductCode: TextView = binding.txtProductCode
    val mTxtPrice: MoneyTextView = binding.mTxtPrice
    val mTxtOldPrice: MoneyTextView = binding.mTxtOldPrice
    /**
     * This container is a separate field from mTxtOldPrice, which lets callers change the whole
     * old-price block's visibility rather than only the text.
     */
    val clOldPrice: ConstraintLayout = binding.clOldPrice
}
