/*
 * Shows the signed-in member's shopping cart as a pull-to-refresh list, with a price summary
 * panel, gift voucher removal and a checkout button. The user observed from MemberRepo decides
 * what is shown: a signed-in member's cart is loaded through getMyBasket, and an anonymous user
 * sees a single placeholder row. getMyBasket stores the fetched cart in cartResponse, which
 * setPrice, removeVoucher, sendCheckoutRequest and the checkout button all read. After each load,
 * sendCheckoutRequest reports the basket to Segmentify and appends complementary product rows
 * built from the recommendations it returns. The basket reloads on resume while signed in, on
 * pull-to-refresh, from adapter callbacks and on a CheckOutCompletedEvent delivered through
 * EventBus.
 */
package com.valtetra.denizbutik.ui.fragments.basket

import android.animation.ObjectAnimator
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.BasketAnonymousModel
import com.valtetra.denizbutik.data.models.BasketNotFoundModel
import com.valtetra.denizbutik.data.models.CartModel
import com.valtetra.denizbutik.data.models.ProductListModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentBasketBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.events.CheckOutCompletedEvent
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.success
import com.valtetra.denizbutik.extentions.toOrderAddress
import com.valtetra.denizbutik.extentions.toWelcomeForLogin
import com.valtetra.denizbutik.ui.adapters.BasketAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible
import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.segmentify.segmentifyandroidsdk.model.CheckoutModel
import com.segmentify.segmentifyandroidsdk.model.PageModel
import com.segmentify.segmentifyandroidsdk.model.ProductModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketFragment : BaseFragment() {

    private lateinit var basketAdapter: BasketAdapter
    /**
     * Last cart fetched from MemberRepo, null until a load finishes; the checkout button,
     * removeVoucher and sendCheckoutRequest do nothing while it is null.
     */
    private var cartResponse: CartModel? = null
    /**
     * Set only by the user observer, so onResume never requests a cart for an anonymous user.
     */
    private var isLoggedIn = false

    private var _binding: FragmentBasketBinding? = null
    /**
     * Valid only between getLayoutView and destroyBinding; reading it after destroyBinding throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!


    override fun getTitleResId(): Int {
        return R.string.fragment_basket
    }

    override fun getLayoutView(): View {

        _binding = FragmentBasketBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        sendPageViewRequest()
        binding.rvMyBasket.setHasFixedSize(true)
        binding.rvMyBasket.layoutManager = LinearLayoutManager(requireContext())
        // The first callback sends the user to the welcome screen for login, and the other three
        // all reload the basket from the server.
        basketAdapter = BasketAdapter(
            requireActivity(),
            {
                activity?.toWelcomeForLogin()
            },
            {
                getMyBasket()
            },
            {
                getMyBasket()
            },
            {
                getMyBasket()
            }
        )
        binding.rvMyBasket.adapter = basketAdapter
        binding.swipeRL.setOnRefreshListener {
            // Clearing first keeps old product and recommendation rows from staying visible while
            // the reload runs.
            basketAdapter.clear()
            getMyBasket()
        }
        // Tied to viewLifecycleOwner, so it stops with the view. Every user change clears the
        // list; a signed-in user enables refresh and loads the cart, and null disables refresh and
        // shows the anonymous row instead.
        MemberRepo.observeUser().observe(viewLifecycleOwner, Observer {

            basketAdapter.clear()
            isLoggedIn = it != null
            if (it != null) {
                binding.swipeRL.isEnabled = true
                getMyBasket()
            } else {
                binding.swipeRL.isEnabled = false
                basketAdapter.addItem(BasketAnonymousModel())
            }
        })

        binding.includeConfirmBasket.dBtnAddToBasket.setOnClickListener {
            // Does nothing until a cart has loaded, and passes the cached cart rather than
            // fetching a new one.
            cartResponse?.let { it1 -> requireActivity().toOrderAddress(it1) }
        }

        binding.includeConfirmBasket.dBtnAddToBasket.setTitle(R.string.purchase_with_trust)

        binding.includeConfirmBasket.ivExpansion.setOnClickListener {
            // The angle is picked from the state before toggling: a collapsed panel turns the
            // arrow to 180 degrees as it opens, and an expanded one turns it back to 0.
            val rotation: Float =
                if (binding.includeConfirmBasket.expansionPaymentDetails.isExpanded) 0F else 180F
            ObjectAnimator.ofFloat(binding.includeConfirmBasket.ivExpansion, "rotationX", rotation)
                .setDuration(300).start()
            binding.includeConfirmBasket.expansionPaymentDetails.toggle(true)
        }

        binding.includeConfirmBasket.imViewRemoveGiftVoucher.onClick {
            removeVoucher()
        }

    }

    private fun removeVoucher() {

        val currentCard = cartResponse ?: return

        // With no gift voucher discount there is nothing to remove, so the row is hidden and no
        // request is sent.
        if (currentCard.totalGiftVoucherDiscounts <= 0.0) {
            binding.includeConfirmBasket.llGiftVoucherDiscount.gone()
            return
        }

        coroutine(false, true, false, {

            // The cart is fetched again after removal so that setPrice draws the totals from the
            // server rather than adjusting them locally.
            MemberRepo.removeGiftVoucherAsync().await()
            cartResponse = MemberRepo.getCartsAsync().await()
            setPrice()
            success(R.string.success_remove_gift_vouchers)


        }, {
            error(it.message)
        })

    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment returns to the foreground while signed in.
        if (isLoggedIn) getMyBasket()
    }

    private fun sendPageViewRequest() {
        // Sent once per init with a fixed category and language; the recommendations it returns
        // are ignored.
        var pageModel = PageModel()
        pageModel.category = "Basket Page"
        pageModel.lang = "TR"
        SegmentifyManager.sendPageView(pageModel, object : SegmentifyCallback<ArrayList<RecommendationModel>> {

            override fun onDataLoaded(data: ArrayList<RecommendationModel>) {

            }
        })

    }

    private fun sendCheckoutRequest() {

        val currentCard = cartResponse ?: return

        val checkoutModel = CheckoutModel()
        checkoutModel.productList = ArrayList()
        // Each cart line becomes a Segmentify product, with the id as a string and the quantity as
        // a Double (2 becomes 2.0).
        currentCard.products.forEach {
            checkoutModel.productList!!.add(ProductModel().apply {
                price = it.price
                productId = it.productId.toString()
                quantity = it.quantity.toDouble()
            })
        }

        checkoutModel.totalPrice = currentCard.totalAmount
        // The cart id stands in as the order number.
        checkoutModel.orderNo = currentCard.id.toString()

        SegmentifyManager.sendViewBasket(
            checkoutModel,
            object : SegmentifyCallback<ArrayList<RecommendationModel>> {

                override fun onDataLoaded(data: ArrayList<RecommendationModel>) {

                    // Reads cartResponse when the callback arrives, which can be after a later
                    // reload; an empty cart gets no recommendation rows.
                    if (cartResponse!!.products.isNullOrEmpty()) return
                    // Removing earlier complementary rows first stops repeated loads from stacking
                    // duplicate sections.
                    basketAdapter.removeComplementaryItems()

                    data.forEach {
                        // Only recommendations that have both a title and products become a row.
                        if (!it.notificationTitle.isNullOrEmpty() && !it.products.isNullOrEmpty()) {
                            basketAdapter.addItem(
                                BasketAdapter.ItemBasketComplementary(
                                    title = it.notificationTitle!!,
                                    products = it.products!!.map(ProductListModel::map)
                                )
                            )
                        }
                    }

                }
            }
        )

    }

    private fun setPrice() {

        // The currency comes from the first product, so this needs a non-empty product list;
        // getMyBasket calls it only after checking that.
        val currency =
            CurrencyEnum.getCurrency(cartResponse!!.products.first().currency)
        cartResponse?.let {
            binding.includeConfirmBasket.mTxtPriceTotal.setAmount(it.totalAmount, currency)
            binding.includeConfirmBasket.mTxtSubTotal.setAmount(it.subTotal, currency)

            if (it.totalGiftVoucherDiscounts > 0.0) {
                binding.includeConfirmBasket.llGiftVoucherDiscount.visible()
                // Discounts are shown as negative amounts, so a voucher worth 15.0 displays as
                // -15.0.
                binding.includeConfirmBasket.mTxtGiftVoucherDiscount.setAmount(
                    -1 * it.totalGiftVoucherDiscounts,
                    currency
                )
            } else {
                binding.includeConfirmBasket.llGiftVoucherDiscount.gone()
            }

            // totalDiscounts includes the gift voucher part. For example, 25.0 total with 15.0
            // from vouchers leaves 10.0, shown as -10.0, and the row is hidden when the remainder
            // is not positive.
            val otherDiscounts = it.totalDiscounts - it.totalGiftVoucherDiscounts
            if (otherDiscounts > 0.0) {
                binding.includeConfirmBasket.llDiscount.visible()
                binding.includeConfirmBasket.mTxtDiscount.setAmount(-1 * otherDiscounts, currency)
            } else {
                binding.includeConfirmBasket.llDiscount.gone()
            }

        }

    }

    private fun getMyBasket() {
        coroutine(
            false, false, false,
            {
                // The confirm panel stays hidden and a loading row is shown until the fetch
                // succeeds with products.
                binding.includeConfirmBasket.llConfirmCart.gone()
                basketAdapter.removeComplementaryItems()
                basketAdapter.showLoading()
                cartResponse = MemberRepo.getCartsAsync().await()
                AnalyticsUtil.logEvent("view_cart", cartResponse)

                // For an empty cart, the not-found row replaces the list and the panel stays
                // hidden. The basket is still reported to Segmentify, with an empty product list.
                if (cartResponse?.products.isNullOrEmpty()) {
                    basketAdapter.setItem(BasketNotFoundModel())
                    binding.swipeRL.isRefreshing = false
                    sendCheckoutRequest()
                    return@coroutine
                }
                cartResponse?.let {
                    // Replaces the rows with the cart products, then fills in the totals and shows
                    // the panel.
                    basketAdapter.setItems(itemsToAdd = it.products)
                    setPrice()
                    binding.includeConfirmBasket.llConfirmCart.visible()
                    binding.swipeRL.isRefreshing = false
                    sendCheckoutRequest()
                }
            },
            {
                // On failure the error is shown inside the list and the refresh spinner is
                // stopped.
                basketAdapter.showError(it.message)
                binding.swipeRL.isRefreshing = false

            }
        )
    }

    /**
     * Delivered on the main thread because it changes the adapter; after a checkout completes, the
     * list is cleared and the now-updated cart is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderCompleted(event: CheckOutCompletedEvent) {
        basketAdapter.clear()
        getMyBasket()
    }

}
