/*
 * Holds the image, title, description and action button of a not-found row, read from its binding
 * once, so an adapter can fill them without repeated view lookups.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.NotFoundBinding
import com.valtetra.denizbutik.ui.widgets.DenizButton
import com.valtetra.denizbutik.ui.widgets.VectorImageView

class NotFoundVH(binding: NotFoundBinding) : RecyclerView.ViewHolder(binding.root) {

    val imView: VectorImageView = binding.imView
    val txtTitle: TextView = binding.txtTitle
    val txtDescription: TextView = binding.txtDescription
    val btnAction: DenizButton = binding.btnAction
}
