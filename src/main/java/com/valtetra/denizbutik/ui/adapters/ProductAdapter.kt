/*
 * Shows product rows, an empty-state row and search-type rows, and keeps each product's favourite
 * flag in line with the member's favourites. IDs passed to updateFavourites are stored in
 * favorites. notifyFavorites then compares them with every ProductListModel in list and redraws
 * only the rows whose flag changed. Tapping a row's favourite icon adds or removes the product
 * through MemberRepo, chosen by the product's current flag, in a coroutine on the hosting
 * BaseActivity. The icon stays disabled until that call ends.
 */
package com.valtetra.denizbutik.ui.adapters

import android.app.Activity
import com.valtetra.adapterdelegate.BaseAdapter
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ProductListModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.adapters.delegates.NotFoundAD
import com.valtetra.denizbutik.ui.adapters.delegates.ProductAD
import com.valtetra.denizbutik.ui.adapters.delegates.SearchTypeAD
import com.valtetra.extentionlibrary.hideAlpha
import com.valtetra.extentionlibrary.showAlpha

class ProductAdapter(val activity: Activity, val width: Int? = null, onRetry: () -> Unit) : BaseAdapter<IDiffUtil>(activity, onRetry) {

    /**
     * Holds the product IDs the member has favourited. updateFavourites replaces the whole set.
     */
    private val favorites: ArrayList<Int> = ArrayList()

    init {
        delegatesManager.addDelegate(ProductAD(activity, width) { product, vh ->
            if (product.isFavourite) removeFromFavourite(product, vh)
            else addToFavourite(product, vh)
        })
        delegatesManager.addDelegate(NotFoundAD(activity))
        delegatesManager.addDelegate(SearchTypeAD(activity))
    }

    fun updateFavourites(updatedFavorites: List<Int>) {
        favorites.clear()
        favorites.addAll(updatedFavorites)
        notifyFavorites()
    }

    fun notifyFavorites() {
        // An empty favorites set clears the flag on every product row.
        for (i in 0 until list.size) {
            if (list[i] is ProductListModel) {
                val product = (list[i] as ProductListModel)
                val isInFavorites = favorites.contains(product.productID)
                // Example: with favorites [5], product 5 flagged false is set to true and row i is
                // redrawn. Product 7 flagged false is left untouched.
                if (product.isFavourite != isInFavorites) {
                    product.isFavourite = isInFavorites
                    notifyItemChanged(i)
                }
            }
        }
    }

    private fun addToFavourite(product: ProductListModel, vh: ProductAD.ProductVH) {
        // Disabling the icon stops a second tap from starting another request before this one
        // ends. Both the success path and the error path enable it again.
        vh.binding.imViewFavourite.isEnabled = false
        (activity as BaseActivity).coroutine(showProgress = false, async = {
            MemberRepo.addToFavouriteAsync(product).await()
            product.isFavourite = !product.isFavourite
            if (vh.isShowing(product)) vh.binding.imViewFavouriteFill.showAlpha()
            vh.binding.imViewFavourite.isEnabled = true
        }, onError = {
            activity.error(it.message)
            vh.binding.imViewFavourite.isEnabled = true
        })

    }

    /**
     * Works like addToFavourite, except that the fill icon is hidden if the holder still shows
     * this product.
     */
    private fun removeFromFavourite(product: ProductListModel, vh: ProductAD.ProductVH) {
        vh.binding.imViewFavourite.isEnabled = false
        (activity as BaseActivity).coroutine(showProgress = false, async = {
            MemberRepo.removeFromFavouriteAsync(product).await()
            product.isFavourite = !product.isFavourite
            if (vh.isShowing(product)) vh.binding.imViewFavouriteFill.hideAlpha()
            vh.binding.imViewFavourite.isEnabled = true
        }, onError = {
            activity.error(it.message)
            vh.binding.imViewFavourite.isEnabled = true
        })
    }

    /**
     * Returns true only while the holder's current position holds this exact product instance,
     * compared by identity. A recycled holder may show another item, so its fill icon is left
     * alone.
     */
    private fun ProductAD.ProductVH.isShowing(product: ProductListModel) =
        list.getOrNull(adapterPosition) === product

    override val notFoundResId get() = R.string.not_found_categories

    override val errorResId get() = R.string.not_found_categories

}
