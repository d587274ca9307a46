/*
 * Builds the row model for product lists from either the app's ProductModel or a Segmentify
 * recommendation, so both sources render through one type. Each row is identified for diffing by
 * its productID. Its analytics form is rebuilt from the current fields on every read. The
 * favourite and cart flags are the only mutable fields, and both mappers start them false.
 */
package com.valtetra.denizbutik.data.models

import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.segmentify.segmentifyandroidsdk.model.ProductRecommendationModel

/**
 * As a data class, equals and hashCode cover every constructor field, including the mutable
 * favourite and cart flags, so toggling either flag changes equality.
 */
data class ProductListModel(
    val productID: Int,
    val currency: String,
    val categoryName: String,
    val oldPrice: Double,
    val price: Double,
    val cartSpecialPrice: Double? = null,
    val cartSpecialPriceDiscountRate: Double? = null,
    val image: String?,
    val name: String,
    var isFavourite: Boolean = false,
    var isInCart: Boolean = false,
    val specialField1: String? = null,
    val specialField1Active: Boolean? = null,
    val specialField2: String? = null,
    val specialField2Active: Boolean? = null,
    val specialField3: String? = null,
    val specialField3Active: Boolean? = null,
    val specialField4: String? = null,
    val specialField4Active: Boolean? = null,
    val specialField5: String? = null,
    val specialField5Active: Boolean? = null,

    ) : IDiffUtil {
    companion object {

        /**
         * Copies the tax-included sales price into oldPrice and the tax-included discounted price
         * into price; image is the first image's thumbnail, or null when the image list is empty.
         */
        fun map(product: ProductModel): ProductListModel {
            return ProductListModel(
                productID = product.productID,
                currency = product.currencyCode,
                categoryName = product.categoryName,
                oldPrice = product.taxInculedSalesPrice,
                price = product.taxInculedDisctountedPrice,
                cartSpecialPrice = product.specialPrice,
                cartSpecialPriceDiscountRate = product.specialPriceDiscountRate,
                image = product.images.firstOrNull()?.thumb,
                name = product.name,
                isFavourite = false,
                isInCart = false,
                specialField1 = product.specialField1,
                specialField1Active = product.specialField1Active,
                specialField2 = product.specialField2,
                specialField2Active = product.specialField2Active,
                specialField3 = product.specialField3,
                specialField3Active = product.specialField3Active,
                specialField4 = product.specialField4,
                specialField4Active = product.specialField4Active,
                specialField5 = product.specialField5,
                specialField5Active = product.specialField5Active,
            )
        }

        /**
         * Needs non-null productId, currency, price and name, since !! throws otherwise. Category
         * becomes its first entry or an empty string, so a null or empty list gives "". oldPrice
         * falls back to 0.0, and the special prices and special fields stay null.
         */
        fun map(product: ProductRecommendationModel): ProductListModel {
            return ProductListModel(
                productID = product.productId!!.toInt(),
                currency = product.currency!!,
                categoryName = product.category?.firstOrNull() ?: "",
                oldPrice = product.oldPrice ?: 0.0,
                price = product.price!!,
                image = product.image,
                name = product.name!!,
            )
        }

    }

    override fun getUniqueId(): String
        = productID.toString()

    /**
     * Built anew on each read. It uses the current price, not oldPrice, and never carries a variant
     * ID.
     */
    val analyticsProductModel: AnalyticsUtil.Product
        get() = AnalyticsUtil.Product(
            productID = productID,
            variantID = null,
            name = name,
            categoryName = categoryName,
            price = price,
            currencyCode = currency
        )

}
