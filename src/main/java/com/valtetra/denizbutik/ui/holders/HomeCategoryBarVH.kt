package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowHomeCategoryBarBinding

/**
 * Exposes a home category bar row's recyclerView and progress views, both taken from its view
 * binding.
 */
class HomeCategoryBarVH(binding: RowHomeCategoryBarBinding) : RecyclerView.ViewHolder(binding.root) {

    val recyclerView = binding.recyclerView
    val progress = binding.progress

}
