/*
 * Binds ProductListModel items into product cards showing the image, name, price, an optional old
 * price and an optional cart-special price with its discount rate. Each card also shows favourite
 * and in-cart indicators and special text fields gated by per-field flags. A fixed width, when
 * given, is applied once when each view is created. Tapping the card opens product detail. A
 * favourite tap goes to onFavouriteClicked for a logged-in member, or to the login welcome flow
 * otherwise.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ProductListModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.RowProductBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.extentions.toWelcomeForLogin
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible

class ProductAD(
    val activity: Activity,
    private val width: Int?,
    private val onFavouriteClicked: (ProductListModel, ProductVH) -> Unit
) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return (items[position] is ProductListModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RowProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // A null width keeps the layout's own width. A value such as 300 sets llMain to 300 pixels
        // for every holder, because this runs at creation, not at bind.
        width?.let {
            val layoutParams = binding.llMain.layoutParams
            layoutParams.width = it
            binding.llMain.layoutParams = layoutParams
        }

        return ProductVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as ProductVH
        val item = items[position] as ProductListModel
        // Converts the raw currency field once, so every price view on the card uses the same
        // currency.
        val currency = CurrencyEnum.getCurrency(item.currency)

        // Image
        vh.binding.imView.loadImage(item.image)

        // Name
        vh.binding.txtName.text = item.name

        // OldPrice
        if (item.oldPrice > 0.0) {
            vh.binding.mTxtOldPrice.setAmount(item.oldPrice, currency)
            vh.binding.clOldPrice.visible()
        } else {
            vh.binding.clOldPrice.gone()
        }

        // Price
        vh.binding.mTxtPrice.setAmount(item.price, currency)

        // Basket Price
        if ((item.cartSpecialPrice ?: 0.0) > 0.0 && (item.cartSpecialPriceDiscountRate ?: 0.0) > 0.0) {
            // The special price and the rate must both be positive, with null counted as 0.0, so
            // the non-null assertions below only run after both values were checked. The rate is
            // truncated, for example 12.9 shows as 12.
            vh.binding.txtBasketDiscount.text = activity.getString(
                R.string.input_basket_discount,
                item.cartSpecialPriceDiscountRate!!.toInt(),
            )
            vh.binding.mTxtBasketPrice.setAmount(item.cartSpecialPrice!!, currency)
            vh.binding.rrvCartDiscount.visible()
        } else {
            vh.binding.rrvCartDiscount.gone()
        }

        // Favorite
        vh.binding.imViewFavouriteFill.alpha = if (item.isFavourite) 1.0f else 0.0f

        // CartInformation
        vh.binding.imViewCartFill.alpha = if (item.isInCart) 1.0f else 0.0f

        // SpeicalField 1
        val specialField1 = item.specialField1

        // The field is shown only when its flag is exactly true (null counts as off) and its text
        // is non-empty. Both branches set visibility, so a recycled card never keeps another
        // product's text.
        if (item.specialField1Active == true && !specialField1.isNullOrEmpty()) {

            vh.binding.tvSpecialField1.text = specialField1

            vh.binding.tvSpecialField1.visible()

        } else {
            vh.binding.tvSpecialField1.gone()
        }

        // SpeicalField 2 is never shown
        val specialField2 = item.specialField2

        if (item.specialField2Active == true && !specialField2.isNullOrEmpty()) {
            vh.binding.tvSpecialField2.gone()
        } else {
            vh.binding.tvSpecialField2.gone()
        }

        // SpeicalField 3 is never shown
        val specialField3 = item.specialField3

        if (item.specialField3Active == true && !specialField3.isNullOrEmpty()) {
            vh.binding.tvSpecialField3.gone()
        } else {
            vh.binding.tvSpecialField3.gone()
        }

        // SpeicalField 4
        val specialField4 = item.specialField4

        if (item.specialField4Active == true && !specialField4.isNullOrEmpty()) {

            vh.binding.tvSpecialField4.text = specialField4

            vh.binding.tvSpecialField4.visible()

        } else {
            vh.binding.tvSpecialField4.gone()
        }

        // SpeicalField 5
        val specialField5 = item.specialField5

        if (item.specialField5Active == true && !specialField5.isNullOrEmpty()) {

            vh.binding.tvSpecialField5.text = specialField5

            vh.binding.tvSpecialField5.visible()

        } else {
            vh.binding.tvSpecialField5.gone()
        }

        // OnClick
        vh.itemView.onClick {
            // Hides any open soft keyboard before the detail screen is opened.
            vh.itemView.hideKeyboard()
            // Uses the item captured at bind time, whereas the favourite handler looks up the
            // holder's current position.
            activity.toProductDetail(item.productID)
        }

        vh.binding.imViewFavourite.onClick {

            // Login is checked on each tap rather than at bind, so a member who signs in later
            // gets the callback without a rebind.
            if (MemberRepo.isLoggedIn()) {
                val data = (items[vh.adapterPosition] as ProductListModel)
                onFavouriteClicked(data, vh)
            } else {
                activity.toWelcomeForLogin()
            }
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to its ProductAD. The binding is exposed
     * for onFavouriteClicked receivers.
     */
    inner class ProductVH(val binding: RowProductBinding) : RecyclerView.ViewHolder(binding.root)
}
