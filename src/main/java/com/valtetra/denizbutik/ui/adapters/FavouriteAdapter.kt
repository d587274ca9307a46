/*
 * Shows a member's favourite products in a delegate-driven list and handles the row actions that
 * change server state. FavouriteAD rows report deletes and stock-alert requests back to this
 * adapter. Each request runs through the activity's coroutine helper with a progress indicator,
 * and any failure is shown with the error's message. When a delete empties the list, a
 * FavouriteNotFoundModel row is added so NotFoundAD draws the empty state.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.FavouriteNotFoundModel
import com.valtetra.denizbutik.data.models.ProductFavouriteModel
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.success
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.adapters.delegates.FavouriteAD
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD
import com.valtetra.denizbutik.ui.holders.FavouriteVH
import com.valtetra.denizbutik.utils.AnalyticsUtil

/**
 * The activity must be a BaseActivity, because both row actions cast it to reach coroutine.
 */
class FavouriteAdapter(
    private val activity: Activity,
    onCartClicked: (Int) -> Unit,
    onSwipeOpened: (Int) -> Unit,
    onAction: () -> Unit,
    onRetry: () -> Unit
) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        delegatesManager
            .addDelegate(
                FavouriteAD(
                    activity,
                    onCartClicked,
                    onSwipeOpened,
                    { position, holder, model -> onDelete(position, holder, model) },
                    { variantID, model -> onSaveStockNotification(model, variantID) }))
        delegatesManager.addDelegate(NotFoundAD(activity, onAction))
    }

    /**
     * The row is removed locally only after removeFromFavouriteAsync completes, so if that call
     * fails the list stays as it was and only the error is shown. For example, deleting the only
     * favourite at position 0 empties the list, which then gets the not-found row.
     */
    private fun onDelete(position: Int, vh: FavouriteVH, favorite: ProductFavouriteModel) {
        (activity as BaseActivity).coroutine(showProgress = true, async = {
            MemberRepo.removeFromFavouriteAsync(favorite.productDetail).await()
            list.removeAt(position)
            notifyItemRemoved(position)
            if (list.isEmpty())
                addItem(FavouriteNotFoundModel())
        }) { error -> activity.error(error.message) }
    }

    /**
     * The analytics event and the success message come only after saveStockNotificationAsync
     * completes, so a failed save logs no event.
     */
    private fun onSaveStockNotification(product: ProductModel, variantID: Int) {
        (activity as BaseActivity).coroutine(showProgress = true, async = {

            MemberRepo.saveStockNotificationAsync(product.productID, variantID).await()
            AnalyticsUtil.logEvent("add_stock_alarm", product.analyticsProductModel)
            activity.success(R.string.success_save_stock_notification)

        }) { error ->
            activity.error(
                error.message
            )
        }
    }

    override val errorResId get() = R.string.not_found_categories

    override val notFoundResId get() = R.string.not_found_categories
}
