/*
 * Binds favourite-product rows for a delegate-based RecyclerView adapter. It claims
 * ProductFavouriteModel items, inflates RowFavouriteBinding into a FavouriteVH, and fills in the
 * image, name, code, prices and a size combo. User actions are passed on through the constructor
 * callbacks: add to basket, delete, stock notification and swipe opening. Tapping the row opens
 * product detail through the activity. The size chosen in holder.comboSize is what the basket
 * button later reads. Every listener is set again on each bind and captures that bind's items list
 * and holder.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.ProductFavouriteModel
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.data.models.SelectionModel
import com.valtetra.denizbutik.databinding.RowFavouriteBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.ui.holders.FavouriteVH
import com.valtetra.denizbutik.ui.widgets.swipereveallayout.SwipeRevealLayout
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible

class FavouriteAD(
    private val activity: Activity,
    private val onCartClicked: (productVariantID: Int) -> (Unit),
    private val onSwipeOpened: (position: Int) -> (Unit),
    private val onDeleted: (position:Int,holder:FavouriteVH,model:ProductFavouriteModel) -> Unit,
    private val onAddStockNotification:(productVariantId:Int,productDetail:ProductModel)->Unit
) : AdapterDelegate<List<IDiffUtil>> {

    // Shared by all rows: throttles swipe-open callbacks for 500 ms
    private var allowClose = true

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        // The adapter routes a position here only when this check matches, which makes the casts
        // in onBindViewHolder hold.
        return items[position] is ProductFavouriteModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding = RowFavouriteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return FavouriteVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {


        holder as FavouriteVH
        val model = (items[position] as ProductFavouriteModel)

        // Rows are recycled, so any swipe state left from a previous bind is reset before new data
        // is shown.
        holder.swipeRl.close(false)

        val currency = CurrencyEnum.getCurrency(model.productDetail.currencyCode)
        holder.imView.loadImage(model.productDetail.images.firstOrNull()?.thumb)
        holder.txtName.text = model.productDetail.name
        holder.txtProductCode.text = model.productDetail.productID.toString()

        // The old price only appears when it is above zero; with a value of 0 the whole old-price
        // block is hidden.
        if (model.productDetail.taxInculedSalesPrice > 0){
            holder.mTxtOldPrice.setAmount(model.productDetail.taxInculedSalesPrice, currency)
            holder. clOldPrice.visible()
        }else{
            holder. clOldPrice.gone()
        }

        holder.mTxtPrice.setAmount(model.productDetail.taxInculedDisctountedPrice, currency)


        //Size
        val sizes =
            model.productDetail.options.first { it.id == 11 }.details.map {
                SelectionModel(
                    it.variantID,
                    it.name,
                    it.stockCount > 0
                )
            }
        holder.comboSize.setItems(sizes)
        // With exactly one size it is preselected, so the basket button calls onCartClicked
        // directly instead of opening the sheet.
        if (sizes.size == 1) holder.comboSize.setSelectedItem(sizes.first())
        holder.comboSize.setOnClickListener {
            BottomSheetSelectionHelper.showSizeSelection(
                activity,
                model.productDetail,
                holder.comboSize.selectedItem,
                onSizeSelection = { newSelectedSize, isUpdated ->
                    if (!newSelectedSize.isSelectable) {
                        onAddStockNotification(newSelectedSize.id,(items[holder.adapterPosition] as ProductFavouriteModel).productDetail)
                    } else {
                        holder.comboSize.setSelectedItem(newSelectedSize)
                    }
                })


        }


        holder.dBtnAddToBasket.setOnClickListener {

            // The selected id is cast to Int because that is the type onCartClicked expects.
            if (holder.comboSize.selectedItem != null)onCartClicked(holder.comboSize.selectedItem!!.id as Int)
            else {
                // With no size chosen, the sheet opens with the extra true flag, and the picked
                // size is stored and then sent to the cart in one step.
                BottomSheetSelectionHelper.showSizeSelection(
                    activity,
                    model.productDetail,
                    holder.comboSize.selectedItem,
                    true,
                    onSizeSelection = { newSelectedSize, isUpdated ->
                        holder.comboSize.setSelectedItem(newSelectedSize)
                        onCartClicked(holder.comboSize.selectedItem!!.id as Int)
                    })
            }

        }

        //Buttons
        holder.llDelete.onClick {
            // The position is read at click time rather than captured at bind, because items can
            // shift afterwards; NO_POSITION means the row is no longer in the adapter.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onDeleted(pos,holder, items[pos]as ProductFavouriteModel)
        }


        holder.llSimilarProducts.onClick {
            Log.i("click","llSimilarProducts")
        }


        //Listener
        holder.swipeRl.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onOpened(view: SwipeRevealLayout?) {

                onSwipeOpened(holder.adapterPosition)

            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {

                // Sliding past 0.1 reports an opening before it finishes. The shared allowClose
                // flag lets this fire at most once per 500 ms across all rows. For example,
                // offsets 0.2 and 0.4 within 100 ms produce only one onSwipeOpened call.
                if (slideOffset > .1f) {
                    if (allowClose) {
                        allowClose = false
                        Handler().postDelayed({ allowClose = true }, 500)
                        onSwipeOpened(holder.adapterPosition)
                    }
                }

            }

            override fun onClosed(view: SwipeRevealLayout?) {

            }

        })

        holder.llMain.onClick {
            // The model is looked up by the current position instead of the bound one, so the
            // detail shown matches what the row displays now.
            val productDetailModel = (items[holder.adapterPosition] as ProductFavouriteModel)
            activity.toProductDetail(productDetailModel.productDetail)
        }

    }
}
