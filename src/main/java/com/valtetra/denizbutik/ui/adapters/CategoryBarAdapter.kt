/*
 * Shows a fixed row of category names from the category bar binding, held in CategoryBarVH.
 * Tapping a category opens its subcategory screen when it has subcategories, and otherwise opens
 * the product listing for its id.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.CategoryModel
import com.valtetra.denizbutik.databinding.RowCategoryBarBinding
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.denizbutik.extentions.toSubCategory
import com.valtetra.denizbutik.ui.holders.CategoryBarVH
import com.valtetra.extentionlibrary.onClick

class CategoryBarAdapter(
    private val activity: Activity,
    private val list: List<CategoryModel>):RecyclerView.Adapter<CategoryBarVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryBarVH {
        return RowCategoryBarBinding.inflate(LayoutInflater.from(parent.context),parent,false).run {
            CategoryBarVH(this)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryBarVH, position: Int) {
        list[position].run {
            holder.txtCategory.text = name
            // The target is chosen at bind time from the current subCategories list. The `this`
            // passed to toSubCategory is the whole category model, not the holder.
            if(subCategories.isNotEmpty()){
                holder.itemView.onClick {
                    activity.toSubCategory(this)
                }
            }else{
                holder.itemView.onClick {
                    activity.toProducts(id)
                }
            }
        }

    }

}
