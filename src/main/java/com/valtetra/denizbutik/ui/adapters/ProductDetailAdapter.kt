/*
 * Binds product detail sections as collapsible rows, each with a title, an HTML body and an arrow
 * icon. Open or closed state is kept only in each holder's expansion layout, not in the model
 * list, so every bind resets it. Position 0 starts expanded and the other rows start collapsed.
 * Tapping a title toggles its section and turns the arrow to 180 when open and 1 when closed.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.DetailTabModel
import com.valtetra.denizbutik.databinding.RowProductDetailBinding
import com.valtetra.denizbutik.ui.holders.ProductDetailVH
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.rotateHorizontal

class ProductDetailAdapter(
    private val activity: Activity,
    private val list: List<DetailTabModel>
) : RecyclerView.Adapter<ProductDetailVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductDetailVH {
        val binding =
            RowProductDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductDetailVH(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProductDetailVH, position: Int) {
        val model = list[position]
        if (position == 0) {
            // Binding passes false, while the click handler passes true, so a reused holder is put
            // into its starting state without the transition the tap uses.
            holder.expansionLayout.expand(false)
            holder.imViewArrow.rotateHorizontal(180f)
        } else {
            holder.expansionLayout.collapse(false)
            holder.imViewArrow.rotateHorizontal(1f)
        }

        holder.txtTitle.text = model.title
        holder.txtHtml.setHtml(model.content)

        // The toggle reads isExpanded from the layout when tapped, not from the position, so it
        // still works after the user has opened or closed rows.
        holder.llTitle.onClick {
            if (holder.expansionLayout.isExpanded) {
                holder.expansionLayout.collapse(true)
                holder.imViewArrow.rotateHorizontal(1f)
            } else {
                holder.expansionLayout.expand(true)
                holder.imViewArrow.rotateHorizontal(180f)
            }
        }
    }
}
