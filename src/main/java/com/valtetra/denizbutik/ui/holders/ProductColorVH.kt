/*
 * Wraps a single image view from the row binding; the holder carries no other state.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowProductColorsBinding

class ProductColorVH(binding: RowProductColorsBinding) : RecyclerView.ViewHolder(binding.root) {
    val imView: ImageView = binding.imView
}
