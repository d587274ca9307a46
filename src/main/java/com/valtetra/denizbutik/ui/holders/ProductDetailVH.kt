/*
 * Gathers the title bar, arrow, ExpansionLayout and HtmlTextView of one product detail row, so an
 * adapter can set the text and drive expansion from outside.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowProductDetailBinding
import com.valtetra.denizbutik.libs.florent37.expansionpanel.ExpansionLayout
import com.valtetra.denizbutik.libs.htmltextview.HtmlTextView

class ProductDetailVH(binding: RowProductDetailBinding) : RecyclerView.ViewHolder(binding.root) {
    val llTitle: LinearLayout = binding.llTitle
    val txtTitle: TextView = binding.txtTitle
    val imViewArrow: ImageView = binding.imViewArrow
    /**
     * The holder has no field for expansion state, so whatever state this layout holds stays with
     * the view when the holder is recycled.
     */
    val expansionLayout: ExpansionLayout = binding.expansionLayout
    val txtHtml: HtmlTextView = binding.txtHtml
}
