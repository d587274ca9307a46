/*
 * Lists gift vouchers through GiftVoucherAD and registers NotFoundAD for the empty state. The
 * error and not-found cases share one string resource.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.ui.adapters.delegates.GiftVoucherAD
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD

class GiftVoucherAdapter(activity: Activity, onRetry: () -> Unit): BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        delegatesManager.addDelegate(GiftVoucherAD())
        delegatesManager.addDelegate(NotFoundAD(activity))
    }

    override val errorResId get() = R.string.not_found_categories

    override val notFoundResId get() = R.string.not_found_categories

}
