/*
 * Binds PriceNotification items into swipeable rows showing the product image, name, code, list
 * price and discounted price. Opening a row's swipe reports its adapter position through
 * onSwipeOpened. Tapping the revealed delete area passes the holder and its item to onDelete.
 * Tapping the row itself opens product detail. The allowClose flag is shared by all rows this
 * delegate binds and throttles the slide reports.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.PriceNotification
import com.valtetra.denizbutik.databinding.RowPriceNotificationBinding
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.ui.widgets.swipereveallayout.SwipeRevealLayout
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick

class PriceNotificationsAD(
    val activity: Activity,
    private val onSwipeOpened: (Int) -> Unit,
    private val onDelete: (PriceNotificationVH, PriceNotification) -> Unit,
) : AdapterDelegate<List<IDiffUtil>> {

    /**
     * Shared by every row: it stays false for 500 ms after a slide report, so the many onSlide
     * calls of one drag yield a single onSwipeOpened call.
     */
    private var allowClose = true

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return (items[position] is PriceNotification)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PriceNotificationVH(RowPriceNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        items: List<IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder,
    ) {
        val vh = holder as PriceNotificationVH
        val item = items[position] as PriceNotification

        // Holders are recycled, so the reveal layout is shut without animation before rebinding.
        // Otherwise a row left open for one item would appear open for the next.
        vh.binding.swipeRl.close(false)
        vh.binding.imView.loadImage(item.productDetail.images.firstOrNull()?.thumb)
        vh.binding.txtName.text = item.productDetail.name
        vh.binding.txtProductCode.text = item.productDetail.productID.toString()
        vh.binding.mTxtOldPrice.setAmount(item.productDetail.taxInculedSalesPrice, item.productDetail.currencyCode)
        vh.binding.mTxtPrice.setAmount(item.productDetail.taxInculedDisctountedPrice, item.productDetail.currencyCode)

        vh.binding.llDelete.onClick {
            // Reads the holder's position at click time rather than the bound position, and
            // ignores clicks while the holder has no adapter position.
            val pos = vh.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                val data = items[pos] as PriceNotification
                onDelete(vh, data)
            }
        }

        vh.binding.swipeRl.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(layout: SwipeRevealLayout) = onSwipeOpened(holder.adapterPosition)

            override fun onClosed(view: SwipeRevealLayout) {
            }

            override fun onSlide(layout: SwipeRevealLayout, slideOffset: Float) {

                // Offsets of 0.1 or less are ignored. Above that, the first call reports the row
                // as opened, and further calls do nothing until the 500 ms timer resets the flag.
                if (slideOffset > 0.1f) {

                    if (allowClose) {

                        allowClose = false

                        Handler().postDelayed({
                            allowClose = true
                        }, 500)

                        onSwipeOpened(holder.adapterPosition)
                    }
                }
            }
        })

        vh.binding.llMain.onClick {
            val data = items[vh.adapterPosition] as PriceNotification
            activity.toProductDetail(data.productDetail)
        }
    }

    /**
     * Exposes the whole binding, so onDelete receivers can reach the row's views.
     */
    class PriceNotificationVH(val binding: RowPriceNotificationBinding) : RecyclerView.ViewHolder(binding.root)
}
