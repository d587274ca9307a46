/*
 * Shows stock notifications as swipeable product rows with an image, a name, a code and two
 * prices. Swiping a row open reports its position through onSwipeOpened, the delete area hands the
 * holder and the item to onDelete, and tapping the row opens the product detail. Handlers look the
 * item up by the holder's current adapter position, so they follow list changes made after
 * binding.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.StockNotification
import com.valtetra.denizbutik.databinding.RowStockNotificationBinding
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.ui.holders.StockNotificationVH
import com.valtetra.denizbutik.ui.widgets.swipereveallayout.SwipeRevealLayout
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

class StockNotificationsAD(
    val activity: Activity,
    private val onSwipeOpened: (Int)-> Unit,
    private val onDelete: (StockNotificationVH, StockNotification)-> Unit
) : AdapterDelegate<List<IDiffUtil>> {

    /**
     * Shared by every row this delegate binds, not kept per row: false while a recent slide report
     * is being held back.
     */
    private var allowClose = true

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean = items[position] is StockNotification

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = StockNotificationVH(
        bind = RowStockNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = (holder as StockNotificationVH)
        val model = items[position] as StockNotification

        // Holders are reused, so the swipe layout is closed first or a row could show the previous
        // item's open state.
        vh.swipeRl.close(false)
        vh.imView.loadImage(model.productDetail.images.firstOrNull()?.thumb)
        vh.txtName.text = model.productDetail.name
        vh.txtProductCode.text = model.productDetail.productID.toString()

        // The old price is the tax-included sales price and the main price is the tax-included
        // discounted one, both in the item's currency.
        vh.mTxtOldPrice.setAmount(model.productDetail.taxInculedSalesPrice, model.productDetail.currencyCode)
        vh.mTxtPrice.setAmount(model.productDetail.taxInculedDisctountedPrice, model.productDetail.currencyCode)
        vh.llDelete.onClick {
            val pos = vh.adapterPosition
            // NO_POSITION means the holder no longer maps to an item, for example while it is
            // being removed, so the click is dropped.
            if (pos != RecyclerView.NO_POSITION) onDelete(vh, items[pos] as StockNotification)
        }

        vh.swipeRl.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(view: SwipeRevealLayout) {
                onSwipeOpened(holder.adapterPosition)
            }

            override fun onClosed(view: SwipeRevealLayout) {

            }

            override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                // The first slide past a 0.1 offset reports the row as opened, then further
                // reports from any row are blocked until the reset 500 ms later; a drag through
                // 0.3 and 0.5 inside that window reports once.
                if (slideOffset > 0.1F && allowClose) {
                    allowClose = false
                    Handler().postDelayed({
                        allowClose = true
                    },500)
                    onSwipeOpened(holder.adapterPosition)
                }
            }
        })

        vh.llMain.onClick {
            val selectedItem = items[vh.adapterPosition] as StockNotification
            activity.toProductDetail(selectedItem.productDetail)
        }
    }
}
