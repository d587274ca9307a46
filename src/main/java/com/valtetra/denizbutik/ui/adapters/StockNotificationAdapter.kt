/*
 * Shows a user's stock notifications through the shared delegate adapter, with a not-found row for
 * the empty state. When a notification row asks to delete its item, onDelete calls the server
 * delete inside the activity's coroutine helper with progress shown, and then logs an analytics
 * event. It then removes that item from the adapter's list and notifies the RecyclerView. If the
 * list becomes empty, a not-found placeholder is inserted at position 0. Failures are reported
 * through the activity's error message.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.helpers.IDException
import com.valtetra.denizbutik.data.models.NotFoundModel
import com.valtetra.denizbutik.data.models.StockNotification
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD
import com.valtetra.denizbutik.ui.adapters.delegates.StockNotificationsAD
import com.valtetra.denizbutik.ui.holders.StockNotificationVH
import com.valtetra.denizbutik.utils.AnalyticsUtil

class StockNotificationAdapter(
    private val activity: Activity,
    onSwipeOpened: (position: Int) -> Unit,
    onRetry: () -> Unit
) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        delegatesManager.addDelegate(StockNotificationsAD(activity, onSwipeOpened) { vh, item ->
            onDelete(vh, item)
        })
        delegatesManager.addDelegate(
            NotFoundAD(
                activity
            )
        )
    }

    /**
     * The activity passed to the constructor must be a BaseActivity, because this cast throws a
     * ClassCastException otherwise.
     */
    private fun onDelete(
        vh: StockNotificationVH,
        item: StockNotification
    ) {
        (activity as BaseActivity).coroutine(
            showProgress = true,
            async = {
                MemberRepo.deleteStockNotificationAsync(item.productId).await()
                AnalyticsUtil.logEvent("remove_stock_alarm", item.productDetail.analyticsProductModel)
                val position = list.indexOfFirst { it === item }
                if (position != -1) {
                    // The row is found by reference identity once the request has finished, not by
                    // the holder's position, because rows may move while the delete is awaited. A
                    // result of -1 means the item is already gone, so nothing is removed.
                    list.removeAt(position)
                    notifyItemRemoved(position)
                }

                // Show the empty state once the last notification is gone
                if(list.isEmpty()){
                    // Index 0 is right here because the list was just checked to be empty. The
                    // three arguments are an image resource and two string resources.
                    list.add(NotFoundModel(R.drawable.vector_list,R.string.not_found_stock_notification,R.string.not_found_stock_notification_description))
                    notifyItemInserted(0)
                }
            },
            onError = { e: IDException -> activity.error(e.message) }
        )
    }

    override val errorResId: Int get() = R.string.not_found_categories

    override val notFoundResId: Int get() = R.string.not_found_categories
}
