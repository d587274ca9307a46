/*
 * Registers three row delegates on the shared base adapter: support demands, a not-found
 * placeholder and an add row. The same onAdd callback is passed to both the placeholder and the
 * add row, so either one can start a new demand. onRetry goes to the base class.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.ui.adapters.delegates.AddAD
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD
import com.valtetra.denizbutik.ui.adapters.delegates.SupportDemandsAD

class SupportDemandsAdapter(
    activity: Activity,
    onAdd: () -> Unit,
    onRetry: () -> Unit
) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        delegatesManager.addDelegate(
            SupportDemandsAD()
        )
        delegatesManager.addDelegate(
            NotFoundAD(
                activity,
                onAdd
            )
        )
        delegatesManager.addDelegate(
            AddAD(
                activity,
                onAdd
            )
        )
    }


    /**
     * The error text and the empty text both resolve to the same string resource.
     */
    override val errorResId: Int get() = R.string.not_found_categories

    override val notFoundResId: Int get() = R.string.not_found_categories
}
