/*
 * A plain RecyclerView adapter over a fixed list of categories. Each row shows the category's
 * image and name. Tapping a category that has children opens the next sub-category level; tapping
 * any other category opens the product listing for that category's id.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.CategoryModel
import com.valtetra.denizbutik.databinding.RowSubCategoryBinding
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.denizbutik.extentions.toSubCategory
import com.valtetra.denizbutik.ui.holders.SubCategoryVH
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

/**
 * The list is only read and never changed here, so this adapter makes no notify calls.
 */
class SubCategoryAdapter(private val activity: Activity, private val list: List<CategoryModel>) :
    RecyclerView.Adapter<SubCategoryVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryVH {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        return SubCategoryVH(
            RowSubCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SubCategoryVH, position: Int) {
        val item = list[position]
        holder.imView.loadImage(item.image)
        holder.txtTitle.text = item.name
        // The children check uses the item captured at bind time. The product id is read from the
        // holder's current adapter position when the row is tapped.
        holder.itemView.onClick {
            if (item.subCategories.isNotEmpty()) activity.toSubCategory(item)
            else activity.toProducts(list[holder.adapterPosition].id)
        }
    }
}
