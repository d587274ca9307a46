/*
 * Shows each ProductFilterValueModel as a text row whose colour tells whether the value is
 * selected, and flips that selection on tap. The selected flag is stored on the model itself, so
 * binding and the click handler read and write the same object. After each flip,
 * onItemSelectionChanged receives the model that changed.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.filter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ProductFilterValueModel
import com.valtetra.denizbutik.databinding.RowFilterSelectionBinding
import com.valtetra.denizbutik.ui.holders.filter.FilterSelectionVH
import com.valtetra.extentionlibrary.onClick

class FilterSelectionAD(private val activity: Activity, private val onItemSelectionChanged: (ProductFilterValueModel) -> Unit) :
    AdapterDelegate<MutableList<out IDiffUtil>> {

    override fun isForViewType(items: MutableList<out IDiffUtil>, position: Int): Boolean {
        return items[position] is ProductFilterValueModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FilterSelectionVH(RowFilterSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(items: MutableList<out IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        with(holder as FilterSelectionVH) {
            with(items[position] as ProductFilterValueModel) {
                txtSize.text = name
                // Selected values use colorPrimary and the others use gray_16. Both branches set a
                // colour, so a recycled row never keeps the previous item's colour.
                if (isSelected) txtSize.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                else txtSize.setTextColor(ContextCompat.getColor(activity, R.color.gray_16))

                // The listener is set again on each bind. It looks the item up by adapterPosition
                // when tapped, not by the bound position, so it follows the row if items shift.
                itemView.onClick {
                    with(items[adapterPosition] as ProductFilterValueModel) {
                        // The colour changes before the flag flips, so this test reads the old
                        // state: a selected item turns gray_16 and an unselected one turns
                        // colorPrimary.
                        if (isSelected) txtSize.setTextColor(ContextCompat.getColor(activity, R.color.gray_16))
                        else txtSize.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))

                        isSelected = !isSelected
                        onItemSelectionChanged(this)
                    }

                }
            }
        }
    }

    fun filter() {
    }
}
