package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.HolderHomeBinding

/**
 * Exposes the single rv view of a home holder layout, taken from its binding.
 */
class HolderHomeVH(binding: HolderHomeBinding) : RecyclerView.ViewHolder(binding.root) {

    val rv = binding.rv

}
