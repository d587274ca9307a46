/*
 * Holds one product record, filled by Gson from JSON, and lets it pass between Android components
 * as a Parcelable. writeToParcel flattens every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field added, removed or
 * moved must change in both methods together. A nullable value is preceded by an int flag (0 for
 * null, 1 for present), and each list is preceded by its size. Nested images, video, options and
 * detail tabs are written by their own writeToParcel and read back by their own creators.
 * analyticsProductModel builds a new analytics object from six of the fields each time it is read.
 */
package com.valtetra.denizbutik.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valtetra.denizbutik.utils.AnalyticsUtil
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class ProductModel(
    @SerializedName("mainVaryantId") val mainVariantId: Int,
    val absolutePath: String,
    val additionalOptionsCount: Int,
    val estimatedShippingDate: Date,
    val barcode: String,
    val brandID: Int,
    val brandName: String,
    val categoryID: Int,
    val categoryName: String,
    val currencyCode: String,
    val currencyID: Int,
    val discountRate: Double,
    val disctountedPrice: Double,
    val freeShipping: Boolean,
    val productID: Int,
    val variantID: Int,
    val images: List<ImageModel>,
    val video: VideoModel?,
    val isActive: Boolean,
    val isNew: Boolean,
    val isOpportunity: Boolean,
    val isShowCase: Boolean,
    val keywords: String,
    val name: String,
    val price: Double,
    val salesPrice: Double,
    val shortDescription: String?,
    val stockCode: String,
    val stockCount: Int,
    val taxInculedDisctountedPrice: Double,
    val taxInculedPrice: Double,
    val taxInculedSalesPrice: Double,
    val specialPrice: Double?,
    val specialPriceDiscountRate: Double?,
    val specialField1: String?,
    val specialField1Active: Boolean?,
    val specialField2: String?,
    val specialField2Active: Boolean?,
    val specialField3: String?,
    val specialField3Active: Boolean?,
    val specialField4: String?,
    val specialField4Active: Boolean?,
    val specialField5: String?,
    val specialField5Active: Boolean?,
    val taxRate: Int,
    val url: String,
    val options: List<ProductOptionModel>,
    val detailTabs: List<DetailTabModel>?,
    @Transient var amount: Int = 0,
    @Transient var isFavourite: Boolean = false,
    @Transient var isInCart: Boolean = false
) : Parcelable {

    // Computed on every access and never cached, so each read returns a separate object that
    // reflects the current field values.
    val analyticsProductModel: AnalyticsUtil.Product
        get() {
            return AnalyticsUtil.Product(
                productID,
                variantID,
                name,
                categoryName,
                price,
                currencyCode
            )
        }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Booleans are written as an int of 1 or 0, because createFromParcel reads them with readInt()
    // != 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mainVariantId)
        parcel.writeString(absolutePath)
        parcel.writeInt(additionalOptionsCount)
        // Date is Serializable, so it goes through writeSerializable and must be read back with
        // readSerializable and cast to Date.
        parcel.writeSerializable(estimatedShippingDate)
        parcel.writeString(barcode)
        parcel.writeInt(brandID)
        parcel.writeString(brandName)
        parcel.writeInt(categoryID)
        parcel.writeString(categoryName)
        parcel.writeString(currencyCode)
        parcel.writeInt(currencyID)
        parcel.writeDouble(discountRate)
        parcel.writeDouble(disctountedPrice)
        parcel.writeInt(if (freeShipping) 1 else 0)
        parcel.writeInt(productID)
        parcel.writeInt(variantID)

        // The count goes first so the reader knows how many images to read. An empty list writes
        // only 0.
        parcel.writeInt(images.size)
        for (item in images) {
            item.writeToParcel(parcel, flags)
        }

        // The presence flag tells the reader whether a video follows. A null video writes just 0,
        // while a present one writes 1 and then its own fields.
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeInt(if (isOpportunity) 1 else 0)
        parcel.writeInt(if (isShowCase) 1 else 0)
        parcel.writeString(keywords)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeDouble(salesPrice)
        parcel.writeString(shortDescription)
        parcel.writeString(stockCode)
        parcel.writeInt(stockCount)
        parcel.writeDouble(taxInculedDisctountedPrice)
        parcel.writeDouble(taxInculedPrice)
        parcel.writeDouble(taxInculedSalesPrice)

        // The flag keeps null apart from a number. For example, a specialPrice of 12.5 writes 1
        // and then 12.5, while null writes only 0 and no double.
        if (specialPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(specialPrice)
        }

        if (specialPriceDiscountRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(specialPriceDiscountRate)
        }

        // writeString already accepts null, so the special field strings need no flag. Their
        // nullable Boolean partners each use a flag plus a value: null writes 0, true writes 1,1
        // and false writes 1,0.
        parcel.writeString(specialField1)

        if (specialField1Active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (specialField1Active) 1 else 0)
        }
        parcel.writeString(specialField2)

        if (specialField2Active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (specialField2Active) 1 else 0)
        }
        parcel.writeString(specialField3)

        if (specialField3Active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (specialField3Active) 1 else 0)
        }
        parcel.writeString(specialField4)

        if (specialField4Active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (specialField4Active) 1 else 0)
        }
        parcel.writeString(specialField5)

        if (specialField5Active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (specialField5Active) 1 else 0)
        }
        parcel.writeInt(taxRate)
        parcel.writeString(url)

        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, flags)
        }

        // The flag keeps a null list apart from an empty one: null writes 0, while an empty list
        // writes 1 and then a size of 0. The reader relies on both ints being present in the
        // second case.
        if (detailTabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailTabs.size)
            for (tab in detailTabs) {
                tab.writeToParcel(parcel, flags)
            }
        }


        // The Gson-transient cart and favourite state is still parceled, so it survives a trip
        // through an Intent or saved state.
        parcel.writeInt(amount)
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeInt(if (isInCart) 1 else 0)
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android
    // looks up to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<ProductModel> {
        /**
         * Each read must match the type and position of the corresponding write in writeToParcel.
         * One extra or missing read shifts every later field and corrupts the rebuilt object.
         */
        override fun createFromParcel(parcel: Parcel): ProductModel {

            val mainVariantId = parcel.readInt()
            // The !! is needed because the constructor parameter is non-null. A null string here
            // throws a NullPointerException instead of building a half-valid model.
            val absolutePath = parcel.readString()!!
            val additionalOptionsCount = parcel.readInt()
            // If the stored value is null or not a Date, this cast throws.
            val estimatedShippingDate = parcel.readSerializable() as Date
            val barcode = parcel.readString()!!
            val brandID = parcel.readInt()
            val brandName = parcel.readString()!!
            val categoryID = parcel.readInt()
            val categoryName = parcel.readString()!!
            val currencyCode = parcel.readString()!!
            val currencyID = parcel.readInt()
            val discountRate = parcel.readDouble()
            val disctountedPrice = parcel.readDouble()
            val freeShipping = parcel.readInt() != 0
            val productID = parcel.readInt()
            val variantID = parcel.readInt()
            // The count written before the images drives the loop. A count of 0 yields an empty,
            // non-null list.
            val imageSize = parcel.readInt()
            val images = mutableListOf<ImageModel>()
            repeat(imageSize) {
                // Each ImageModel was written without any class tag, so its creator is obtained by
                // type and reads exactly the fields that item's writeToParcel wrote.
                images.add(parcelableCreator<ImageModel>().createFromParcel(parcel))
            }

            // Only a flag of 0 means null. Any other value leads to reading a full VideoModel.
            val video: VideoModel? =
                if (parcel.readInt() == 0) null else parcelableCreator<VideoModel>().createFromParcel(parcel)
            val isActive = parcel.readInt() != 0
            val isNew = parcel.readInt() != 0
            val isOpportunity = parcel.readInt() != 0
            val isShowCase = parcel.readInt() != 0
            val keywords = parcel.readString()!!
            val name = parcel.readString()!!
            val price = parcel.readDouble()
            val salesPrice = parcel.readDouble()
            // Unlike the surrounding strings this one has no !!, matching the nullable
            // shortDescription property.
            val shortDescription = parcel.readString()
            val stockCode = parcel.readString()!!
            val stockCount = parcel.readInt()
            val taxInculedDisctountedPrice = parcel.readDouble()
            val taxInculedPrice = parcel.readDouble()
            val taxInculedSalesPrice = parcel.readDouble()

            // The double is read only when the flag is nonzero, mirroring the write side, which
            // omits it for null.
            val specialPrice: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val specialPriceDiscountRate: Double? =
                if (parcel.readInt() == 0) null else parcel.readDouble()

            val specialField1 = parcel.readString()
            // Two ints are read for a present value. For example, 1,0 gives false and 1,1 gives
            // true, while a single 0 gives null and leaves the second int unread.
            val specialField1Active: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val specialField2 = parcel.readString()
            val specialField2Active: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val specialField3 = parcel.readString()
            val specialField3Active: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val specialField4 = parcel.readString()
            val specialField4Active: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val specialField5 = parcel.readString()

            val specialField5Active: Boolean? =
                if (parcel.readInt() == 0) null else parcel.readInt() != 0

            val taxRate = parcel.readInt()
            val url = parcel.readString()!!

            // The option count comes first, and each option is then rebuilt by
            // ProductOptionModel's own CREATOR.
            val optionSize = parcel.readInt()
            val options = mutableListOf<ProductOptionModel>()
            repeat(optionSize) {
                options.add(ProductOptionModel.CREATOR.createFromParcel(parcel))
            }

            // A flag of 0 restores null. Otherwise the size is read next, so a stored empty list
            // comes back as an empty list rather than null.
            val detailTabs: MutableList<DetailTabModel>? = if (parcel.readInt() == 0) {
                null
            } else {
                val responseArray = mutableListOf<DetailTabModel>()
                val responseLength = parcel.readInt()
                repeat(responseLength) {
                    responseArray.add(parcelableCreator<DetailTabModel>().createFromParcel(parcel))
                }
                responseArray
            }

            // These three values are read last, in the same order writeToParcel appends them.
            val amount = parcel.readInt()
            val isFav = parcel.readInt() != 0
            val isInCart = parcel.readInt() != 0

            // The arguments are passed by position, so their order must match the primary
            // constructor's parameter list exactly.
            return ProductModel(
                mainVariantId,
                absolutePath,
                additionalOptionsCount,
                estimatedShippingDate,
                barcode,
                brandID,
                brandName,
                categoryID,
                categoryName,
                currencyCode,
                currencyID,
                discountRate,
                disctountedPrice,
                freeShipping,
                productID,
                variantID,
                images,
                video,
                isActive,
                isNew,
                isOpportunity,
                isShowCase,
                keywords,
                name,
                price,
                salesPrice,
                shortDescription,
                stockCode,
                stockCount,
                taxInculedDisctountedPrice,
                taxInculedPrice,
                taxInculedSalesPrice,
                specialPrice,
                specialPriceDiscountRate,
                specialField1,
                specialField1Active,
                specialField2,
                specialField2Active,
                specialField3,
                specialField3Active,
                specialField4,
                specialField4Active,
                specialField5,
                specialField5Active,
                taxRate,
                url,
                options,
                detailTabs,
                amount,
                isFav,
                isInCart
            )
        }


        /**
         * Used by Parcel when reading typed arrays. The array slots start as null until they are
         * filled.
         */
        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
