/*
 * Lists a member's price notifications using two delegates, one for notification rows and one for
 * the empty state. A row's delete action runs a coroutine on the hosting BaseActivity with a
 * progress indicator. The coroutine deletes the notification through MemberRepo, logs an analytics
 * event, then removes the row. When that leaves the list empty, a NotFoundModel is added so the
 * empty-state delegate draws it. Failures are shown through the activity's error helper.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.NotFoundModel
import com.valtetra.denizbutik.data.models.PriceNotification
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD
import com.valtetra.denizbutik.ui.adapters.delegates.PriceNotificationsAD
import com.valtetra.denizbutik.utils.AnalyticsUtil

class PriceNotificationAdapter(private val activity: Activity, onSwipeOpened: (Int) -> Unit, onRetry: () -> Unit) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    init {
        // The delete callback passes the view holder along so the row's position can be read once
        // the server call has finished.
        delegatesManager.addDelegate(PriceNotificationsAD(activity, onSwipeOpened) { vh, priceNotification ->
            onDelete(vh, priceNotification)
        })
        delegatesManager.addDelegate(NotFoundAD(activity))
    }

    /**
     * The activity must be a BaseActivity, because the coroutine helper is called on it. The list
     * is changed only after the delete call succeeds, so a failed call leaves the row in place.
     */
    private fun onDelete(vh: PriceNotificationsAD.PriceNotificationVH, priceNotification: PriceNotification) {
        (activity as BaseActivity).coroutine(showProgress = true, async = {
            MemberRepo.deletePriceNotificationAsync(priceNotification.productId, priceNotification.variantID).await()
            AnalyticsUtil.logEvent("remove_price_alarm", priceNotification.productDetail.analyticsProductModel)
            list.removeAt(vh.adapterPosition)
            notifyItemRemoved(vh.adapterPosition)
            // Show the empty state once the last notification is gone
            if (list.isEmpty()) {
                // Index 0 is used because the list is empty at this point.
                list.add(NotFoundModel(R.drawable.vector_list, R.string.not_found_price_notification, R.string.not_found_price_notification_description))
                notifyItemInserted(0)
            }
        }, onError = {
            activity.error(it.message)
        })
    }

    override val notFoundResId get() = R.string.not_found_categories

    override val errorResId get() = R.string.not_found_categories

}
