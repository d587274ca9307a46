/*
 * Compares two snapshots of IDiffUtil items for DiffUtil: item identity comes from getUniqueId,
 * content equality from equals, and list sizes from the snapshots.
 */
package com.valtetra.adapterdelegate

import androidx.recyclerview.widget.DiffUtil

class BaseDiffUtil(private val listOld: List<IDiffUtil>, private val listNew: List<IDiffUtil>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return listOld[oldItemPosition].getUniqueId() == listNew[newItemPosition].getUniqueId()
    }

    override fun getOldListSize(): Int {
        return listOld.size
    }

    override fun getNewListSize(): Int {
        return listNew.size
    }

    /**
     * This uses equals, so classes that don't override it, such as LoaderMoreModel, compare by
     * reference.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return listOld[oldItemPosition] == listNew[newItemPosition]
    }

}
