/*
 * Holds a filter selection row, exposing the binding's txtFilter view under the name txtSize for
 * an adapter.
 */
package com.valtetra.denizbutik.ui.holders.filter

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.denizbutik.databinding.RowFilterSelectionBinding

class FilterSelectionVH(binding: RowFilterSelectionBinding) :  RecyclerView.ViewHolder(binding.root) {

    //region View

    val txtSize = binding.txtFilter

    //endregion
}
