/*
 * Holds the only text view of a selection row, taken from its binding at creation.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowSelectionBinding

class SelectionVH(binding: RowSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtSelection: TextView = binding.txtSelection
}
