package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowCategoryBinding

/**
 * Holds a category row's text and image views, read from its view binding at construction.
 */
class CategoryVH(binding: RowCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtCategory = binding.txtCategory
    val imViewCategory = binding.imViewCategory
}
