/*
 * Adapter for the order list on top of the delegate-based BaseAdapter, with OrderAD and NotFoundAD
 * registered for the base class to choose between. Both the not-found and error states use the
 * not_found_order_title string.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD
import com.valtetra.denizbutik.ui.adapters.delegates.OrderAD

class OrderAdapter(activity: Activity, onRetry: () -> Unit) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        delegatesManager.addDelegate(OrderAD(activity))
        delegatesManager.addDelegate(NotFoundAD(activity))
    }

    fun setCollapsedAll(position: Int) {
        // Each item other than position is cast to OrderModel, so the list may hold only
        // OrderModel items when this runs; the item at position keeps its flag.
        list.indices.forEach {
            if (it != position) {
                (list[it] as OrderModel).isExpanded = false
            }
        }
    }

    override val notFoundResId: Int get() {
        return R.string.not_found_order_title
    }

    override val errorResId: Int get() {
        return R.string.not_found_order_title
    }
}
