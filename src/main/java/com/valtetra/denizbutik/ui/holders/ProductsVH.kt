/*
 * Caches the product image, title and detail views of one grid cell, read from its binding once
 * when the holder is created.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.GridProductBinding

class ProductsVH(binding: GridProductBinding) : RecyclerView.ViewHolder(binding.root) {
    val imViewProduct: ImageView = binding.imViewProduct
    val txtTitle: TextView = binding.txtTitle
    val txtDetail: TextView = binding.txtDetail
}
