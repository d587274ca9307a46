/*
 * Holds the views of one stock notification row: image, name, stock and product codes, color, two
 * price views, a SwipeRevealLayout and a delete area. The constructor parameter bind is not
 * stored; only these view references remain.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowStockNotificationBinding
import com.valtetra.denizbutik.ui.widgets.MoneyTextView
import com.valtetra.denizbutik.ui.widgets.swipereveallayout.SwipeRevealLayout

class StockNotificationVH(bind: RowStockNotificationBinding) :
    RecyclerView.ViewHolder(bind.root) {
    val llMain: LinearLayout = bind.llMain
    val imView: ImageView = bind.imView
    val txtName: TextView = bind.txtName
    val txtStockCode: TextView = bind.txtStockCode
    val txtProductCode: TextView = bind.txtProductCode
    val txtColor: TextView = bind.txtColor
    val mTxtOldPrice: MoneyTextView = bind.mTxtOldPrice
    val mTxtPrice: MoneyTextView = bind.mTxtPrice
    /**
     * The holder sets no listeners on this layout or on llDelete, so whoever binds the row must
     * wire up swipe and delete handling.
     */
    val swipeRl: SwipeRevealLayout = bind.swipeRl
    val llDelete: LinearLayout = bind.llDelete
}
