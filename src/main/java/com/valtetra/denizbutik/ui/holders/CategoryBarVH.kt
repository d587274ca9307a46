package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowCategoryBarBinding

/**
 * Holds the single category text view of a category bar row, from its binding.
 */
class CategoryBarVH(binding: RowCategoryBarBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtCategory = binding.txtCategory
}
