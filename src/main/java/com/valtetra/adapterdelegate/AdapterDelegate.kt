package com.valtetra.adapterdelegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * One view type of the list. T is the whole item list, and position selects the row that
 * isForViewType checks.
 */
interface AdapterDelegate<in T> {

    /**
     * Method that defines the condition to be valid for the AdapterDelegate
     *
     * @param items
     * @param position
     * @return
     */
    fun isForViewType(items: T, position: Int): Boolean

    /**
     * Implementation to create a ViewHolder object
     *
     * @param parent
     * @return
     */
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Use to bind items at the position in a Viewholder
     *
     * @param items
     * @param position
     * @param holder
     */
    fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder)
}
