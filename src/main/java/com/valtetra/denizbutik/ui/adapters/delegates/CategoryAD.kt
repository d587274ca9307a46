/*
 * Binds category rows into CategoryVH with the category's name and image. A tap leads to one of
 * two screens, depending on whether the category has subcategories.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.CategoryModel
import com.valtetra.denizbutik.databinding.RowCategoryBinding
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.denizbutik.extentions.toSubCategory
import com.valtetra.denizbutik.ui.holders.CategoryVH
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

class CategoryAD(private val activity: Activity) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int) = items[position] is CategoryModel
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            CategoryVH(RowCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as CategoryVH
        val model = items[position] as CategoryModel

        vh.txtCategory.text = model.name
        vh.imViewCategory.loadImage(model.image)

        // A category with children opens the subcategory screen with the whole model. A leaf
        // category opens the product list filtered by its id.
        if (model.subCategories.isNotEmpty()) {
            vh.itemView.onClick { activity.toSubCategory(model) }
        } else {
            vh.itemView.onClick { activity.toProducts(categoryID = model.id) }
        }

    }
}
