/*
 * Exposes the single size text view of a row; apart from the root, the holder keeps nothing else.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowSizeBinding

class SizeSelectionVH(binding: RowSizeBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtSize: TextView = binding.txtSize
}
