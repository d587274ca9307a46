/*
 * Binds a fixed list of home categories to rows that show each category's name. Tapping a row
 * opens that category's products through toProducts.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.HomeCategoryModel
import com.valtetra.denizbutik.databinding.RowHomeCategoryBinding
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.extentionlibrary.onClick

class HomeCategoryAdapter(
    private val activity: Activity,
    private val list: List<HomeCategoryModel>
) : RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCategoryVH {
        val binding = RowHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCategoryVH(binding)
    }

    override fun onBindViewHolder(holder: HomeCategoryVH, position: Int) {
        val item = list[position]
        holder.txtCategory.text = item.categoryName
        // The position is read from the holder when the click happens, not from the bound
        // position, so the category opened matches the row's current place in the adapter.
        holder.itemView.onClick { activity.toProducts(list[holder.adapterPosition].categoryId) }
    }

    override fun getItemCount() = list.size

    class HomeCategoryVH(binding: RowHomeCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps only the text view, so onBindViewHolder can set the name without the holder
         * storing the whole binding.
         */
        val txtCategory = binding.txtCategory
    }
}
