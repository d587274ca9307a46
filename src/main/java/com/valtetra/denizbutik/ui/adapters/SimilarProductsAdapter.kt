/*
 * Binds products to rows showing a thumbnail, name, category name and prices in the product's
 * currency, and opens the product's detail screen when a row is tapped.
 */
package com.valtetra.denizbutik.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.databinding.RowSimilarProductBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.ui.holders.SimilarProductVH
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible

class SimilarProductsAdapter(val activity: AppCompatActivity, val list: List<ProductModel>) : RecyclerView.Adapter<SimilarProductVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarProductVH {
        val binding = RowSimilarProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimilarProductVH(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SimilarProductVH, position: Int) {
        val model = list[position]
        val currency = CurrencyEnum.getCurrency(model.currencyCode)
        // Uses the first image's thumb, or null when the product has no images.
        holder.imView.loadImage(model.images.firstOrNull()?.thumb)
        holder.txtName.text = model.name
        holder.txtProductCode.text = model.categoryName
        // The old-price block shows taxInculedSalesPrice and appears only when it is above zero;
        // both branches set visibility so a recycled row does not keep the previous product's
        // state.
        if (model.taxInculedSalesPrice > 0.0) {
            holder.mTxtOldPrice.setAmount(model.taxInculedSalesPrice, currency)
            holder.clOldPrice.visible()
        } else
            holder.clOldPrice.gone()
        holder.mTxtPrice.setAmount(model.taxInculedPrice, currency)
        // The click action captures the model of this bind.
        holder.itemView.onClick {
            activity.toProductDetail(model)
        }

    }


}
