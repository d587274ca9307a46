package com.valtetra.adapterdelegate

import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Manages delegates for filtering and binding differente ViewHolders
 *
 * @param <T>
</T> */
class AdapterDelegatesManager<T> {

    /**
     * Sparse array with all delegates to be consulted
     */
    private var delegates = SparseArrayCompat<AdapterDelegate<T>>()

    /**
     * Adds delegate
     *
     * @param delegate delegate itself
     */
    fun addDelegate(delegate: AdapterDelegate<T>) {
        // Keys follow insertion order, so the first delegate added gets view type 0. RecyclerView
        // passes that key back as viewType.
        delegates.put(delegates.size(), delegate)
    }
    /**
     * Returns viewType of Viewholders according to the index of the delegate;
     *
     * @param items
     * @param position
     * @return
     */
    /**
     * Returns viewhold ID for RecyclerView according to the position. Each delegate has controll
     * of the possition depends the condition setup
     *
     */
    fun getItemViewType(items: T, position: Int): Int {

        // Delegates are asked in the order they were added and the first match wins, so an earlier
        // delegate takes priority.
        for (i in 0 until delegates.size()) {
            if (delegates[i]!!.isForViewType(items, position)) {
                return delegates.keyAt(i)
            }
        }

        // Reached when no delegate accepts the row, including when no delegates were added.
        throw IllegalArgumentException("illegal view type: $items")
    }

    /**
     * Creates ViewHolder and returns properly
     *
     * @param parent
     * @param viewType
     * @return
     */
    /**
     * Creates viewholder according to the viewType.
     *
     */
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType]!!.onCreateViewHolder(parent)
    }

    fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder) {
        // Uses the holder's own view type, so the delegate that created the holder also binds it.
        delegates[holder.itemViewType]!!.onBindViewHolder(items, position, holder)
    }
}
