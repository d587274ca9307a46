package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowHomeCategoryBinding

/**
 * Holds the category text view of one home category row, read from its binding.
 */
class HomeCategoryVH(binding: RowHomeCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    val txtCategory = binding.txtCategory

}
