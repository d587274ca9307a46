/*
 * Caches one account menu row's image view and two text views from its view binding, so a
 * RecyclerView adapter can fill them directly.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowAccountMenuBinding

class AccountMenuVH(binding: RowAccountMenuBinding) : RecyclerView.ViewHolder(binding.root) {

    val imView: ImageView = binding.imView
    val txtContent = binding.txtContent
    val txtVersion = binding.txtVersion

}
