/*
 * Shows one product's detail screen: the header image pager, prices, size choice, shipping date,
 * detail tabs, colour and similar-product rows, and the cart, favourite, share, price-alarm and
 * stock-alarm actions. getBundle reads the intent first, then init renders any product model
 * passed in and always fetches a fresh detail by id, which calls setProduct again and sends the
 * product view event. setProduct reads the shared product field on every run and wires listeners
 * that read it again when clicked. The action methods run through coroutine blocks and send the
 * user to the login welcome screen first when no member is logged in.
 */
package com.valtetra.denizbutik.ui.activities.product

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import coil.request.ImageRequest
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.constants.Constants
import com.valtetra.denizbutik.data.models.GalleryModel
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.data.models.SelectionModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.databinding.ActivityProductDetailBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.enums.GalleryType
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.success
import com.valtetra.denizbutik.extentions.toGallery
import com.valtetra.denizbutik.extentions.toOrderCartConfirm
import com.valtetra.denizbutik.extentions.toWebView
import com.valtetra.denizbutik.extentions.toWelcomeForLogin
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingViewPager
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.adapters.ProductColorAdapter
import com.valtetra.denizbutik.ui.adapters.ProductDetailAdapter
import com.valtetra.denizbutik.ui.adapters.SimilarProductsAdapter
import com.valtetra.denizbutik.ui.adapters.pagers.ProductDetailGalleryPA
import com.valtetra.denizbutik.utils.ActionUtils
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.denizbutik.utils.ClipboardUtil
import com.valtetra.extentionlibrary.getFormattedDateStr
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.remove
import com.valtetra.extentionlibrary.screenWidth
import com.valtetra.extentionlibrary.visible
import com.valtetra.utils.StatusBarUtil
import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.segmentify.segmentifyandroidsdk.model.PageModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback

/**
 * Every method after getBundle assumes product is non-null when it reads product!!, so user
 * actions only work once a model has been passed in or fetched.
 */
class ProductDetailActivity : BaseActivity() {

    lateinit var binding: ActivityProductDetailBinding
    var product: ProductModel? = null
    /**
     * Falls back to the passed product's ID. For example, an intent from the model-based
     * newInstance carries no ID extra, so a product with productID 42 gives id 42; an intent with
     * neither extra leaves -1, which is still sent to the detail request.
     */
    private var id: Int = -1
    /**
     * The default here is 0, which init reads as no ratio given; setProduct reads the same extra
     * again but with the 0.66 default.
     */
    private var imageRatio: Float = 0f
    private var imageUrl: String? = null

    private val isLoggedIn: Boolean
        get() = MemberRepo.isLoggedIn()

    override fun getLayout(): View {
        binding = ActivityProductDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundle() {
        product = intent.getParcelableExtra(ARG_PRODUCT)
        id = intent.getIntExtra(ARG_PRODUCT_ID, product?.productID ?: -1)
        imageRatio = intent.getFloatExtra(ARG_IMAGE_RATIO, 0f)
        imageUrl = intent.getStringExtra(ARG_IMAGE_URL)
    }

    override fun init() {
        // Sent before any product data is known, so it only carries the page category and
        // language.
        sendSearchPageViewRequest()
        StatusBarUtil.setStatusBarColor(this@ProductDetailActivity, true)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Renders the model from the intent at once, so the screen is filled while the fresh
        // detail loads; setProduct then runs a second time with the fetched model.
        if (product != null) {
            setProduct()
        }

        getProductDetail()

        // A ratio of 0 means no ratio extra was given, and with no URL there is nothing to show, so
        // the placeholder is dropped and the pager shown at once. With both a ratio and a URL, the
        // placeholder carries the shared-element transition. The pager replaces it 250 ms after
        // the postponed transition is resumed.
        if (imageRatio == 0f || imageUrl == null) {
            binding.imageView.gone()
            binding.viewPager.alpha = 1f
        } else if (imageUrl != null) {
            binding.imageView.loadImage(imageUrl!!)
            supportPostponeEnterTransition()
            Handler().postDelayed({
                supportStartPostponedEnterTransition()
                binding.imageView.gone()
                binding.viewPager.alpha = 1f
            }, 250)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Builds the full-screen gallery list with the video, when it has a non-empty link, placed
     * before all images. The video entry gets an empty thumbnail, and each image passes its thumb
     * and default URLs.
     */
    private fun toGallery() {
        val galleryModels = ArrayList<GalleryModel>()
        if (product!!.video != null && !TextUtils.isEmpty(product!!.video!!.link)) {
            galleryModels.add(GalleryModel("", product!!.video!!.link, GalleryType.VIDEO))
        }

        for (imageModel in product!!.images) {
            galleryModels.add(GalleryModel(imageModel.thumb, imageModel.default, GalleryType.IMAGE))
        }
        toGallery(galleryModels)
    }

    /**
     * Replaces product with the server copy and re-renders, so listeners and analytics from the
     * first setProduct call are set and logged again. The product view event goes out only from
     * here, so it always uses fetched data.
     */
    private fun getProductDetail() {
        coroutine(false, true, false, {
            product = ProductRepo.getProductDetailAsync(id).await()
            setProduct()
            sendProductViewRequest()
        })
    }

    /**
     * Safe to call more than once: each call rebinds the views and replaces the adapters and click
     * listeners from the current product.
     */
    private fun setProduct() {
        AnalyticsUtil.logEvent("tmp_view_item", Bundle().apply {
            putInt("productID", product!!.productID)
        })
        AnalyticsUtil.logEvent("view_item", listOf(product!!.analyticsProductModel))
        // Sizes the header from the first image's real proportions once it has loaded. ratio is
        // width over height, so an 800 x 1200 image gives 0.667, and on a 1080 px wide screen the
        // app bar becomes 1080 / 0.667 = 1620 px tall.
        val imageUrl = product!!.images.firstOrNull()?.default
        if (imageUrl != null) {
            coroutine(false, false, false, {
                val loader = ImageLoader(this@ProductDetailActivity)
                val request = ImageRequest.Builder(this@ProductDetailActivity)
                        .data(imageUrl).build()
                val drawable = loader.execute(request).drawable

                drawable?.let {
                    val ratio = it.intrinsicWidth.toFloat() / it.intrinsicHeight
                    val layoutParams = binding.appBar.layoutParams
                    layoutParams.height = (this@ProductDetailActivity.screenWidth() / ratio).toInt()
                    binding.appBar.layoutParams = layoutParams
                    val infoLayoutParams = binding.clInfo.layoutParams
                    layoutParams.height = (this@ProductDetailActivity.screenWidth() / ratio).toInt()
                    binding.clInfo.layoutParams = infoLayoutParams
                }

                // Puts the loaded drawable into the placeholder view that also serves the
                // shared-element transition in init.
                binding.imageView.setImageDrawable(drawable)
            }, {
            })
        }
        // The pager and its indicator are set up only when images exist. The indicator count comes
        // from the pager's indicatorCount rather than the image list, and page changes update the
        // selected dot.
        if (product!!.images.isNotEmpty()) {
            binding.viewPager.offscreenPageLimit = 2
            binding.viewPager.adapter = ProductDetailGalleryPA(this, product!!.images) {
                toGallery()
            }
            binding.pageIndicatorView.count = binding.viewPager.indicatorCount
            binding.viewPager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                }

                override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                    binding.pageIndicatorView.selection = newIndicatorPosition
                }
            })
        }

        // The height set here from the intent ratio and the one from the loaded drawable both
        // write the app bar, and whichever runs last decides. The ratio is capped at 2, so an
        // extra of 3 gives 1080 / 2 = 540 px on a 1080 px screen, and a missing extra uses 0.66,
        // giving about 1636 px.
        var imageRatio = intent.getFloatExtra(ARG_IMAGE_RATIO, DEF_IMAGE_RATIO)
        if (imageRatio > 2f) {
            imageRatio = 2f
        }

        val layoutParams = binding.appBar.layoutParams
        layoutParams.height = (this@ProductDetailActivity.screenWidth() / imageRatio).toInt()
        binding.appBar.layoutParams = layoutParams

        val infoLayoutParams = binding.clInfo.layoutParams
        layoutParams.height = (this@ProductDetailActivity.screenWidth() / imageRatio).toInt()
        binding.clInfo.layoutParams = infoLayoutParams

        binding.txtName.text = product!!.name
        binding.txtColor.text = product!!.categoryName
        val currency = CurrencyEnum.getCurrency(product!!.currencyCode)

        // The original price is shown, as the old price, only when it is positive. The discounted
        // price below is always shown as the current price.
        if (product!!.taxInculedSalesPrice > 0) {
            binding.mTxtOldPrice.setAmount(product!!.taxInculedSalesPrice, currency)
            binding.clOldPrice.visible()
        } else {
            binding.clOldPrice.gone()
        }

        binding.mTxtPrice.setAmount(product!!.taxInculedDisctountedPrice, currency)
        binding.txtProductCode.text = product!!.productID.toString()
        binding.txtProductCode.setOnLongClickListener {
            ClipboardUtil.copyToClipboard(this, product!!.productID.toString())
            true
        }

        // A missing special price or rate counts as 0, so the cart discount row needs both to be
        // positive. The rate is truncated for the label, so 15.7 shows as 15.
        if ((product!!.specialPrice ?: 0.0) > 0 && (product!!.specialPriceDiscountRate ?: 0.0) > 0) {
            binding.txtBasketDiscount.text = getString(R.string.input_basket_discount, product!!.specialPriceDiscountRate?.toInt())
            binding.mTxtBasketPrice.setAmount(product!!.specialPrice!!, currency)
            binding.rrvCartDiscount.visible()
        } else {
            binding.rrvCartDiscount.gone()
        }

        // Option 11 holds the size variants
        val sizeSelectionModels = product!!.options.firstOrNull { it.id == 11 }
                ?.details?.map { SelectionModel(it.variantID, it.name, it.stockCount > 0) }

        // With exactly one size, that size is preselected and the first detail's estimated
        // shipping date is shown. With several sizes, the shipping row is not made visible here.
        if (sizeSelectionModels != null) {
            binding.comboSize.setItems(sizeSelectionModels)
            if (sizeSelectionModels.size == 1) {
                binding.comboSize.selectedItem = sizeSelectionModels.first()
                product!!.options.firstOrNull { it.id == 11 }
                        ?.details?.firstOrNull()?.let {
                    binding.txtExpectedShippingDate.text = getString(R.string.input_expected_shipping_date,
                            it.estimatedShippingDate.getFormattedDateStr())
                    binding.llShipping.visible()
                    binding.separatorShipping.root.visible()
                }
            }
            binding.comboSize.visible()
        } else {
            binding.comboSize.gone()
        }

        // The sheet hands back the picked size. A selectable size becomes the selection; a
        // non-selectable one, built from stock count 0 above, saves a stock notification for that
        // variant instead.
        binding.comboSize.setOnClickListener {
            BottomSheetSelectionHelper.showSizeSelection(this@ProductDetailActivity,
                    product!!,
                    binding.comboSize.selectedItem) { selection, isInStock ->
                if (selection.isSelectable) {
                    binding.comboSize.selectedItem = selection
                } else {
                    onSaveStockNotification(selection.id)
                }
            }
        }

        binding.comboSize.setSecondaryActionListener {
            toWebView(getString(R.string.size_table), Constants.URL_SIZE_TABLE)
        }

        // The cart button is wired only when the product has size options. Without a size it first
        // opens the sheet with the extra true flag, and a selectable pick is both selected and
        // added to the cart in one step.
        if (sizeSelectionModels != null) {
            binding.dBtnAddToBasket.setOnClickListener {
                if (!isLoggedIn) {
                    toWelcomeForLogin()
                } else if (binding.comboSize.selectedItem != null) {
                    onCartClicked()
                } else {
                    BottomSheetSelectionHelper.showSizeSelection(this@ProductDetailActivity,
                            product!!,
                            binding.comboSize.selectedItem,
                            true) { selection, isInStock ->
                        if (selection.isSelectable) {
                            binding.comboSize.selectedItem = selection
                            onCartClicked()
                        } else {
                            onSaveStockNotification(selection.id)
                        }
                    }
                }
            }
            binding.llCart.visible()
        } else {
            binding.llCart.gone()
        }


        binding.dFabBack.onClick {
            finish()
        }

        // Reflects stored favourite state on entry; the toggle below checks the same state again
        // at click time.
        if (MemberRepo.isFavourite(product!!.productID)) {
            binding.dFabAddToFavourite.showFill(false)
        }

        binding.dFabAddToFavourite.onClick {
            onFavouriteClicked()
        }

        binding.dFabShare.onClick {
            AnalyticsUtil.logEvent("share")

            // The shared link is the site host joined with the product's absolute path, the same
            // URL sent in the product view event.
            ActionUtils.shareProductDetail(this,
                    "${Constants.HOST}${product!!.absolutePath}",
                    title = product!!.name)
        }

        binding.rrvOrderPhone.onClick {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${Constants.ORDER_LINE_PHONE}")
            startActivity(intent)
        }

        binding.rrvAddPriceAlarm.onClick {
            addPriceAlarm()
        }

        // A null tab list hides the features section, while an empty list still shows it. Tabs are
        // shown in ascending order value.
        if (product!!.detailTabs != null) {
            binding.rvDetails.setHasFixedSize(false)
            binding.rvDetails.layoutManager = LinearLayoutManager(this)
            val sortedTabs = product!!.detailTabs!!.sortedBy { it.order }
            binding.rvDetails.adapter = ProductDetailAdapter(this, sortedTabs)
            binding.llProductFeatures.visible()
        } else {
            binding.llProductFeatures.gone()
        }

        // Each special field needs its active flag to be true and non-empty text; a null flag
        // counts as off. None of these branches hides a field, so a field made visible by an
        // earlier setProduct call stays visible.
        if (product!!.specialField1Active == true && product!!.specialField1?.isNotEmpty() == true) {
            binding.tvSpecialField1.text = product!!.specialField1!!
            binding.tvSpecialField1.visible()
        }
        if (product!!.specialField2Active == true && product!!.specialField2?.isNotEmpty() == true) {
            binding.tvSpecialField2.text = product!!.specialField2!!
            binding.tvSpecialField2.visible()
        }
        if (product!!.specialField3Active == true && product!!.specialField3?.isNotEmpty() == true) {
            binding.tvSpecialField3.text = product!!.specialField3!!
            binding.tvSpecialField3.visible()
        }
        if (product!!.specialField4Active == true && product!!.specialField4?.isNotEmpty() == true) {
            binding.tvSpecialField4.text = product!!.specialField4!!
            binding.tvSpecialField4.visible()
        }
        if (product!!.specialField5Active == true && product!!.specialField5?.isNotEmpty() == true) {
            binding.tvSpecialField5.text = product!!.specialField5!!
            binding.tvSpecialField5.visible()
        }

        // Both rows are loaded again on every setProduct call, each with its own request keyed by
        // the product ID.
        getProductColors()
        getSimilarProducts()
    }

    private fun sendSearchPageViewRequest() {
        val landingSearchRequest = PageModel().apply {
            category = "Product Page"
            lang = "TR"
        }
        SegmentifyManager.sendPageView(landingSearchRequest, object : SegmentifyCallback<ArrayList<RecommendationModel>> {
            override fun dataLoaded(data: ArrayList<RecommendationModel>?) {
            }
        })
    }

    /**
     * Maps the shop model onto the Segmentify product model. The product counts as in stock when
     * its stock count is positive, the image falls back to an empty string when there are no
     * images, and the price is the tax-included discounted price.
     */
    private fun sendProductViewRequest() {
        val request = com.segmentify.segmentifyandroidsdk.model.ProductModel().apply {
            productId = product!!.productID.toString()
            url = "${Constants.HOST}${product!!.absolutePath}"
            title = product!!.name
            lang = "TR"
            inStock = product!!.stockCount > 0
            image = product!!.images.firstOrNull()?.thumb ?: ""
            category = product!!.categoryName
            price = product!!.taxInculedDisctountedPrice
            currency = product!!.currencyCode
        }
        SegmentifyManager.sendProductView(request, object : SegmentifyCallback<ArrayList<RecommendationModel>> {
            override fun dataLoaded(data: ArrayList<RecommendationModel>?) {
            }
        })
    }

    /**
     * Logged-out users are sent to login and nothing is saved. The alarm is keyed by the product's
     * own variantID and its price field, not by the selected size.
     */
    private fun addPriceAlarm() {
        if (!isLoggedIn) {
            toWelcomeForLogin()
            return
        }
        coroutine(false, true, false, {

            MemberRepo.savePriceNotificationAsync(product!!.productID,
                    product!!.variantID,
                    product!!.price).await()

            AnalyticsUtil.logEvent("add_price_alarm", product!!.analyticsProductModel)

            success(R.string.success_price_stock_notification)
        },
                onError = {
                    error(it.message)
                })
    }

    /**
     * Called from both size sheets with the variant picked there. Login is checked here, so
     * callers need not check it.
     */
    internal fun onSaveStockNotification(variantID: Int) {

        if (!isLoggedIn) {
            toWelcomeForLogin()
        } else {
            coroutine(false, true, false, {

                MemberRepo.saveStockNotificationAsync(product!!.productID,
                        variantID).await()

                AnalyticsUtil.logEvent("add_stock_alarm", product!!.analyticsProductModel)

                success(R.string.success_save_stock_notification)
            },
                    onError = {
                        error(it.message)
                    })
        }
    }

    /**
     * Adds a quantity of 1 for the selected size's ID, cast to Int. Callers must have set
     * comboSize.selectedItem first, because the cast and the !! both fail on a missing selection.
     * On success it opens the cart confirmation.
     */
    internal fun onCartClicked() {
        coroutine(false, true, false, {

            MemberRepo.addToCartAsync(binding.comboSize.selectedItem!!.id as Int, 1).await()

            toOrderCartConfirm()
        },
                onError = {
                    error(it.message)
                })
    }

    /**
     * Adds or removes based on the stored favourite state, and only updates the button fill after
     * the request completes; a failure shows the error message and leaves the button unchanged.
     */
    private fun onFavouriteClicked() {
        if (!isLoggedIn) {
            toWelcomeForLogin()
        } else {
            coroutine(false, true, false, {
                if (!MemberRepo.isFavourite(product!!.productID)) {

                    MemberRepo.addToFavouriteAsync(product!!).await()

                    binding.dFabAddToFavourite.showFill(true)
                } else {

                    MemberRepo.removeFromFavouriteAsync(product!!).await()

                    binding.dFabAddToFavourite.hideFill(true)
                }
            },
                    onError = {
                        error(it.message)
                    })
        }
    }

    /**
     * A non-empty result fills a horizontal list; an empty result or the failure block removes the
     * section.
     */
    private fun getSimilarProducts() {
        coroutine(false, false, false, {
            val similarProducts = ProductRepo.getSimilarProductsAsync(product!!.productID).await()
            if (similarProducts.isNotEmpty()) {
                binding.rvSimilarProducts.setHasFixedSize(true)
                binding.rvSimilarProducts.layoutManager = LinearLayoutManager(this@ProductDetailActivity, LinearLayoutManager.HORIZONTAL, false)
                binding.rvSimilarProducts.adapter = SimilarProductsAdapter(this@ProductDetailActivity, similarProducts)
                binding.llSimilarProducts.visible()
            } else {
                binding.llSimilarProducts.remove()
            }
        }, {
            binding.llSimilarProducts.remove()
        })
    }

    /**
     * Same flow as the similar-products row. The adapter also gets the current product ID along
     * with the colour list.
     */
    private fun getProductColors() {
        coroutine(false, false, false, {
            val productColors = ProductRepo.getProductColorsAsync(product!!.productID).await()
            if (productColors.isNotEmpty()) {
                binding.rvProductColors.setHasFixedSize(true)
                binding.rvProductColors.layoutManager = LinearLayoutManager(this@ProductDetailActivity, LinearLayoutManager.HORIZONTAL, false)
                binding.rvProductColors.adapter = ProductColorAdapter(this@ProductDetailActivity, product!!.productID, productColors)
                binding.llProductColors.visible()
            } else {
                binding.llProductColors.remove()
            }
        }, {
            binding.llProductColors.remove()
        })
    }

    override fun getTitleResId(): Int {
        return R.string.activity_product_detail
    }

    /**
     * Nothing is restored here; the screen rebuilds from the intent extras and a new detail
     * request.
     */
    override fun restore(savedInstanceState: Bundle) {

    }

    companion object {
        private const val ARG_PRODUCT = "argProduct"
        private const val ARG_PRODUCT_ID = "argProductId"
        private const val ARG_IMAGE_RATIO = "imageRatio"
        private const val ARG_IMAGE_URL = "imageUrl"

        private const val DEF_IMAGE_RATIO = 0.66f

        /**
         * Always puts the ratio extra, even when it is null, and never sets the ID or image URL
         * extras. The ID then comes from the model in getBundle, and init skips the transition
         * placeholder because no URL was given.
         */
        fun newInstance(context: Context, product: ProductModel, imageRatio: Float? = null) =
                Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra(ARG_PRODUCT, product)
                    putExtra(ARG_IMAGE_RATIO, imageRatio)
                }

        /**
         * Ratio and URL extras are added only when non-null, so the getFloatExtra defaults in init
         * and setProduct apply when they are left out. The shared-element placeholder is used only
         * when both a ratio and a URL are given.
         */
        fun newInstance(context: Context, productId: Int, imageRatio: Float? = null, imageUrl: String? = null) =
                Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra(ARG_PRODUCT_ID, productId)
                    imageRatio?.run {
                        putExtra(ARG_IMAGE_RATIO, this)
                    }
                    imageUrl?.run {
                        putExtra(ARG_IMAGE_URL, imageUrl)
                    }
                }
    }
}
