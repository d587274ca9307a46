/*
 * Lists categories through one category delegate on BaseAdapter, which also takes the retry
 * callback; the not-found and error states both show the not-found-categories string.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.CategoryModel
import com.valtetra.denizbutik.ui.adapters.delegates.CategoryAD

class CategoryAdapter(activity: Activity,onRetry: () -> Unit):BaseAdapter<CategoryModel>(activity,onRetry) {
    init {
        delegatesManager.addDelegate(CategoryAD(activity))
    }
    override val notFoundResId: Int get() {
       return R.string.not_found_categories
    }

    override val errorResId: Int get() {
        return R.string.not_found_categories
    }

}
