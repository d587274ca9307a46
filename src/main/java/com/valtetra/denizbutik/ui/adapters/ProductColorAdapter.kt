/*
 * Shows one thumbnail per color variant of a product and lets the user switch to another variant.
 * Each row loads its image, then compares the row's productID with the adapter's productID. The
 * matching row is the product already on screen, so it gets the accent outline and an empty click
 * handler. Every other row gets a gray outline and opens that variant's product detail when
 * tapped.
 */
package com.valtetra.denizbutik.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ProductColorModel
import com.valtetra.denizbutik.databinding.RowProductColorsBinding
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.ui.holders.ProductColorVH
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

class ProductColorAdapter(
    val activity: AppCompatActivity,
    val productID: Int,
    val list: List<ProductColorModel>
) : RecyclerView.Adapter<ProductColorVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductColorVH {
        val binding =
            RowProductColorsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductColorVH(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ProductColorVH, position: Int) {
        val model = list[position]
        // The image is loaded before the match check because every row shows its picture whether
        // or not it is the current variant.
        holder.imView
            .loadImage(model.image)

        if (model.productID == productID) {
            holder.imView.background =
                ContextCompat.getDrawable(activity, R.drawable.rounded_accent_empty_8dp)

            holder.itemView.onClick { }
        } else {
            holder.imView.background =
                ContextCompat.getDrawable(activity, R.drawable.rounded_accent_gray_14_8dp)

            holder.itemView.onClick {
                activity.toProductDetail(model.productID)
            }
        }
    }
}
