/*
 * Checkout flow that shows each step as a stacked fragment: basket, then delivery, then payment,
 * then result, with address add and select screens pushed on top when needed. A cart passed in the
 * intent skips the basket step. `cartResponse`, set from the intent or by `proceedToAddress`, is
 * kept across steps and later packed into the `OrderBundle` for payment. Once the result step is
 * showing, back closes the whole activity.
 */
package com.valtetra.denizbutik.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AddressModel
import com.valtetra.denizbutik.data.models.CartModel
import com.valtetra.denizbutik.data.models.DeliveryDayModel
import com.valtetra.denizbutik.data.models.OrderBundle
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.models.ShippingModel
import com.valtetra.denizbutik.data.repos.OrderRepo
import com.valtetra.denizbutik.databinding.ActivityOrderBinding
import com.valtetra.denizbutik.ui.fragments.account.AddressAddUpdateFragment
import com.valtetra.denizbutik.ui.fragments.account.AddressesFragment
import com.valtetra.denizbutik.ui.fragments.order.OrderBasketFragment
import com.valtetra.denizbutik.ui.fragments.order.OrderDeliveryFragment
import com.valtetra.denizbutik.ui.fragments.order.OrderPaymentFragment
import com.valtetra.denizbutik.ui.fragments.order.OrderResultFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OrderActivity : BaseActivity() {

    companion object {
        private const val ARG_CART_RESPONSE = "argCartResponse"
        fun newInstance(context: Context) =
            Intent(context, OrderActivity::class.java)
        /**
         * The cart travels as a Parcelable extra, so the activity opens straight on the delivery
         * step.
         */
        fun newInstanceForStartFromAddress(context: Context, cartResponse:CartModel) =
            Intent(context, OrderActivity::class.java).apply {
                putExtra(ARG_CART_RESPONSE, cartResponse)
            }
    }

    var cartResponse: CartModel? = null
    override fun onBackPressed() {
        // After an order is placed, back does not return to payment.
        if(supportFragmentManager.fragments.any { it is OrderResultFragment })
            finish()
        else super.onBackPressed()
    }

    private lateinit var binding: ActivityOrderBinding
    override fun getLayout(): View {
        binding = ActivityOrderBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getBundle() {
        if(intent.hasExtra(ARG_CART_RESPONSE))
            // Called by `BaseActivity` before `super.onCreate`, so the cart is set before `init`
            // runs.
            cartResponse = intent?.getParcelableExtra(ARG_CART_RESPONSE)
    }
    override fun init() {

        // With a cart, logs `begin_checkout` and opens delivery; without one, opens the basket.
        cartResponse?.let {
            AnalyticsUtil.logEvent("begin_checkout")
            setFragment(OrderDeliveryFragment.newInstance(it))
        } ?: kotlin.run {
            setFragment(OrderBasketFragment())
        }


    }

    fun proceedToAddress(cartResponse: CartModel) {
        // Stored so that `proceedToPayment` can build the order bundle later.
        this.cartResponse = cartResponse
        setFragment(OrderDeliveryFragment.newInstance(cartResponse))
    }

    fun proceedToPayment(deliveryAddress:AddressModel, receiptAddress:AddressModel, shipping: ShippingModel, shippingDayTimes: DeliveryDayModel?, note:String) {
        // Needs `cartResponse` to have been set, either from the intent or by `proceedToAddress`;
        // `!!` throws otherwise.
        setFragment(
            OrderPaymentFragment.newInstance(
            OrderBundle(
                cartResponse!!, deliveryAddress, receiptAddress, shipping, shippingDayTimes, note
            )
        ))
    }

    fun proceedToResult(order: OrderModel) {
        setFragment(OrderResultFragment.newInstance(order))
        // Runs in `GlobalScope`, so it is not cancelled when `onDestroy` cancels `uiScope`
        // children.
        GlobalScope.launch {
            OrderRepo.setAutoCargo(order.id)
        }
    }

    /**
     * The fragment invokes this callback with the address it saved.
     */
    fun proceedToAddAddress(onAddressReturned:(AddressModel) -> Unit) {
        setFragment(AddressAddUpdateFragment.newInstance { address ->
            onAddressReturned(address)
        })
    }

    /**
     * The fragment invokes this callback with the address the user picks.
     */
    fun proceedToSelectAddress(onAddressReturned: (AddressModel)-> Unit) {
        setFragment(AddressesFragment.newInstance { address->
            onAddressReturned(address)
        })
    }


    override fun getTitleResId() = R.string.activity_order



}
