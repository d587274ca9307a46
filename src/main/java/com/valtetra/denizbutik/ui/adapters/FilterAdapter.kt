/*
 * Keeps the full set of values for one filter and shows a keyword-filtered view of it. The
 * selection state lives on the shared models. fullList is the source for searching and for
 * getSelectedFilters, while the base adapter holds what is displayed. The two-argument setItems
 * fills fullList and should be called before filter or clearSelections.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ProductFilterValueModel
import com.valtetra.denizbutik.ui.adapters.delegates.filter.FilterSelectionAD
import java.util.Locale

class FilterAdapter(private val activity: Activity, onRetry: () -> Unit) :
    BaseAdapter<IDiffUtil>(activity, onRetry) {

    private val fullList = mutableListOf<ProductFilterValueModel>()

    init {
        delegatesManager.addDelegate(FilterSelectionAD(activity) {
            // A toggle in a row is copied to the fullList entry with the same id, so it survives
            // later searches.
            fullList.first { item -> item.id == it.id }.isSelected = it.isSelected
        })
    }

    /**
     * A null or empty keyword shows every value. Otherwise a name matches if it contains the
     * keyword as given, in lowercase or in uppercase, so "red" finds "Red Shirt".
     */
    fun filter(keyword: String?) {
        val list = if (keyword.isNullOrEmpty())
            fullList
        else
            fullList.filter {
                it.name.contains(keyword) || it.name.lowercase(Locale.ROOT)
                    .contains(keyword.lowercase(Locale.ROOT)) || it.name.uppercase(Locale.ROOT)
                    .contains(keyword.uppercase(Locale.ROOT))
            }
        val selectedFilters = getSelectedFilters()
        list.forEach { item -> item.isSelected = selectedFilters.any { it.id == item.id } }
        super.setItems(list)
    }

    fun getSelectedFilters() = fullList.filter { it.isSelected }

    fun clearSelections() {
        // Only rows that were selected are redrawn, using their index in fullList.
        fullList.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    fun setItems(itemsToAdd: List<ProductFilterValueModel>, selectedItems: List<ProductFilterValueModel>) {
        fullList.clear()
        fullList.addAll(itemsToAdd)
        itemsToAdd.forEach { it.isSelected = selectedItems.any { selectedItem -> selectedItem.id == it.id } }
        super.setItems(itemsToAdd)
    }

    override val errorResId get() = R.string.error_generic

    override val notFoundResId get() = R.string.not_found_item
}
