/*
 * Adapter for the home screen list. It registers one delegate per home block kind with the
 * inherited delegatesManager and supplies string resources for its error and empty states. Each
 * delegate's isForViewType decides which items it draws.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.home

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.IHome

class HomeAdapter(activity: Activity, onRetry: () -> Unit) :
    BaseAdapter<IHome>(activity, onRetry) {

    init {
        delegatesManager.addDelegate(HomeSearchAD(activity))
        delegatesManager.addDelegate(HomeSliderAD(activity))
        delegatesManager.addDelegate(HomeCategoryAD(activity))
        delegatesManager.addDelegate(HomeChosenForYouAD(activity))
        delegatesManager.addDelegate(HomeTopSalesAD(activity))
        delegatesManager.addDelegate(HomeType5AD(activity))
    }

    /**
     * The error state and the not-found state both show the same not_found_categories text.
     */
    override val errorResId: Int
        get() = R.string.not_found_categories

    override val notFoundResId: Int
        get() = R.string.not_found_categories

    private inline fun <reified T> T.remove() {
        for (i in 0 until list.size) {
            val item = list[i]
            if (item is T) {
                list.removeAt(i)
                notifyItemRemoved(i)
            }
        }
    }


}
