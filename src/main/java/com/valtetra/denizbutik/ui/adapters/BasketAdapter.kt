/*
 * Drives the basket list through delegates for cart rows, complementary-product sections and an
 * empty-basket row, on top of BaseAdapter's list, retry and error handling. Deleting a cart row
 * removes it, adds an empty-basket model if nothing remains, and then calls onItemRemoved.
 * removeComplementaryItems strips complementary sections in place.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.helpers.IDException
import com.valtetra.denizbutik.data.models.BasketNotFoundModel
import com.valtetra.denizbutik.data.models.ProductCartModel
import com.valtetra.denizbutik.data.models.ProductListModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.adapters.delegates.BasketAD
import com.valtetra.denizbutik.ui.adapters.delegates.BasketComplementaryAD
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD
import com.valtetra.denizbutik.ui.holders.BasketVH

class BasketAdapter(
    private val activity: Activity,
    onAction: () -> Unit, internal val onItemRemoved:()->Unit,
    private val onItemAmountChanged:()->Unit,
    onRetry:()->Unit):BaseAdapter<IDiffUtil>(activity, onRetry) {
    init {
        // The cart delegate gets the amount-change callback and passes each delete request here
        // with the row position, holder and product.
        delegatesManager.addDelegate(BasketAD(activity,onItemAmountChanged){p,vh,model ->
         deleteFromBasket(p,vh,model)
        })
        delegatesManager.addDelegate(BasketComplementaryAD(activity))
        delegatesManager.addDelegate(NotFoundAD(activity,onAction))
    }
    /**
     * Removes the row's whole quantity of the variant from the cart. The row is dropped only after the request
     * completes; a failure only shows the error message.
     */
    private fun deleteFromBasket(position: Int,vh:BasketVH,product: ProductCartModel){
        (activity as BaseActivity).coroutine(showProgress = true, async = {
            MemberRepo.removeFromCartAsync(product.variantID,product.quantity).run {
                await()
                list.removeAt(position)
                notifyItemRemoved(position)
                // Once the last row is gone, an empty-basket model is added so the list shows a
                // placeholder row instead of nothing.
                if(list.isEmpty())
                    addItem(BasketNotFoundModel())
                onItemRemoved()
            }
        }, onError = { e: IDException ->
            activity.error(e.message)
        })
    }
    /**
     * Removes every ItemBasketComplementary entry and notifies each removal; for [cart, comp,
     * comp, cart], both comp entries are taken at index 1, leaving [cart, cart].
     */
    fun removeComplementaryItems(){
        // index is stepped back after a removal so the shifted next item is checked too
        var i = 0
        while (i < list.size){
            if(list[i] is ItemBasketComplementary) {
                list.removeAt(i)
                notifyItemRemoved(i)
                i--
            }
            i++
        }

    }

    /**
     * Every instance returns the same unique id, so diffing treats any two complementary sections
     * as the same item.
     */
    data class ItemBasketComplementary(val title:String,val products:List<ProductListModel>):IDiffUtil{
        override fun getUniqueId(): String {
            return "ItemBasketComplementary"
        }

    }
    override val notFoundResId: Int get() {
        return R.string.not_found_categories
    }

    override val errorResId: Int get() {
        return R.string.not_found_categories
    }
}
