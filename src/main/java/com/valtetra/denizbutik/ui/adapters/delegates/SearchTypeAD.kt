/*
 * Handles the rows of a delegate-driven RecyclerView adapter whose list item is a SearchTypeModel,
 * inflating row_search_type for them. The adapter asks isForViewType for each position, then
 * builds holders with onCreateViewHolder and fills them with onBindViewHolder.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.SearchTypeModel

class SearchTypeAD(
    private val activity: Activity
): AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean = items[position] is SearchTypeModel

    /**
     * The inflated root is cast to FrameLayout, so the layout's root must be a FrameLayout or
     * creation throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SearchTypeVH(
        LayoutInflater.from(parent.context).inflate(R.layout.row_search_type, 
        parent, false) as FrameLayout)

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = (holder as SearchTypeVH)
        val model = items[position] as SearchTypeModel
       
    }
    
    class SearchTypeVH(view: View): RecyclerView.ViewHolder(view) {

    }
}
