/*
 * Shows the signed-in member's basket as a list and passes the loaded cart to OrderActivity for
 * the address step. Loads are started by user changes, pull-to-refresh and three of the adapter's
 * callbacks, and every one of them refetches the whole cart through getMyBasket. The last result
 * is kept in cartResponse, which the confirm button reads. A signed-out user instead sees a single
 * anonymous row, and pull-to-refresh is turned off.
 */
package com.valtetra.denizbutik.ui.fragments.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.BasketAnonymousModel
import com.valtetra.denizbutik.data.models.BasketNotFoundModel
import com.valtetra.denizbutik.data.models.CartModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentBasketBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.toWelcomeForLogin
import com.valtetra.denizbutik.ui.activities.OrderActivity
import com.valtetra.denizbutik.ui.adapters.BasketAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.visible
import android.view.View

class OrderBasketFragment : BaseFragment() {

    private var _binding: FragmentBasketBinding? = null
    /**
     * Non-null accessor that is valid only between getLayoutView and destroyBinding, and it throws
     * if used after destroyBinding.
     */
    private val binding get() = _binding!!

    private lateinit var basketAdapter: BasketAdapter
    /**
     * Holds the cart from the latest getMyBasket call and is overwritten on each reload, possibly
     * with null, so the confirm button always acts on the newest result.
     */
    private var cartResponse: CartModel? = null

    override fun getLayoutView(): View {
        _binding = FragmentBasketBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()
        // The payment details panel starts collapsed and its expand icon is hidden.
        binding.includeConfirmBasket.expansionPaymentDetails.collapse(false)
        binding.includeConfirmBasket.ivExpansion.gone()

        binding.rvMyBasket.setHasFixedSize(true)
        binding.rvMyBasket.layoutManager = LinearLayoutManager(requireContext())
        // The first callback sends the user to login, and the other three reload the whole basket,
        // so row changes are shown by refetching rather than by editing the list in place.
        basketAdapter = BasketAdapter(
            requireActivity(),
            { activity?.toWelcomeForLogin() },
            { getMyBasket() },
            { getMyBasket() },
            { getMyBasket() })
        binding.rvMyBasket.adapter = basketAdapter

        binding.swipeRL.setOnRefreshListener {
            // Clears old rows so they are not shown while the new load runs.
            basketAdapter.clear()
            getMyBasket()
        }

        // Runs on every user change, which includes sign-out, so the list is rebuilt each time. A
        // null user gets only the anonymous row, and swipe is disabled because there is no basket
        // to fetch.
        MemberRepo.observeUser().observe(viewLifecycleOwner) {
            basketAdapter.clear()
            if (it != null) {
                binding.swipeRL.isEnabled = true
                getMyBasket()
            } else {
                binding.swipeRL.isEnabled = false
                basketAdapter.addItem(BasketAnonymousModel())
            }
        }

        binding.includeConfirmBasket.dBtnAddToBasket.setOnClickListener {
            // Does nothing until a cart has been loaded.
            cartResponse?.also {
                (requireActivity() as OrderActivity).proceedToAddress(it)
            }
        }
    }

    /**
     * Shows the loading state, awaits the cart, then fills the rows and total or shows the
     * not-found row. The refreshing spinner is stopped on success, empty and error paths alike.
     */
    private fun getMyBasket() {
        coroutine(async = {

            basketAdapter.showLoading()
            cartResponse = MemberRepo.getCartsAsync().await()

            if (cartResponse != null && cartResponse!!.products.isNotEmpty()) {
                basketAdapter.setItems(cartResponse!!.products)
                // The whole total is labelled with the first product's currency, and the
                // isNotEmpty check guarantees that first() has an element.
                binding.includeConfirmBasket.mTxtPriceTotal.setAmount(
                    cartResponse!!.totalAmount,
                    cartResponse!!.products.first().currency
                )
                binding.includeConfirmBasket.llConfirmCart.visible()
                binding.swipeRL.isRefreshing = false
            } else {
                // Both a null cart and a cart with zero products end here, and the confirm bar is
                // hidden.
                basketAdapter.clear()
                basketAdapter.addItem(BasketNotFoundModel())
                binding.includeConfirmBasket.llConfirmCart.gone()
                binding.swipeRL.isRefreshing = false
            }
        },
            onError = {
                basketAdapter.showError(it.message)
                binding.swipeRL.isRefreshing = false
            })
    }

    override fun getTitleResId() = R.string.fragment_basket

}
