/*
 * Delegate-based adapter that registers BasketAD and OrderResultAD with the BaseAdapter delegates
 * manager and uses the not_found_categories string for both the not-found and error states.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.ui.adapters.delegates.BasketAD
import com.valtetra.denizbutik.ui.adapters.delegates.OrderResultAD

class OrderResultAdapter(activity: Activity, onRetry: () -> Unit) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        delegatesManager.addDelegate(BasketAD(activity))
        delegatesManager.addDelegate(OrderResultAD(activity))
    }

    override val notFoundResId: Int get() {
        return R.string.not_found_categories
    }

    override val errorResId: Int get() {
        return R.string.not_found_categories
    }
}
