/*
 * Keeps the image and title views of one subcategory row, read from its binding once, so rebinding
 * skips view lookups.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowSubCategoryBinding

class SubCategoryVH(binding: RowSubCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
    val imView: ImageView = binding.imView
    val txtTitle: TextView = binding.txtTitle
}
