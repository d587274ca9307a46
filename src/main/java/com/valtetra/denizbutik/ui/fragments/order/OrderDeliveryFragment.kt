/*
 * Runs the delivery step of checkout. It shows the delivery and receipt addresses, loads the cargo
 * options for the chosen delivery address, applies or removes a gift voucher, and keeps the price
 * summary in step with the cart and the selected cargo. init reads the cart from the arguments,
 * wires the click handlers and starts the address load. When addresses arrive, the delivery
 * address triggers the shipping lookup. The continue button checks the fields and then hands the
 * addresses, cargo, delivery day and note to OrderActivity.proceedToPayment.
 */
package com.valtetra.denizbutik.ui.fragments.order

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AddressModel
import com.valtetra.denizbutik.data.models.CartModel
import com.valtetra.denizbutik.data.models.ShippingModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentOrderDeliveryBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.success
import com.valtetra.denizbutik.extentions.warning
import com.valtetra.denizbutik.ui.activities.OrderActivity
import com.valtetra.denizbutik.ui.adapters.ShippingAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.string
import com.valtetra.extentionlibrary.visible

class OrderDeliveryFragment : BaseFragment() {

    /**
     * Replaced with a freshly fetched cart after each voucher change, and copied to OrderActivity
     * by setPrice.
     */
    lateinit var cartResponse: CartModel
    /**
     * Set only inside getShippingInfo. A cargo can only be picked through this adapter, so a
     * non-null shipping means it has been initialised.
     */
    private lateinit var shippingAdapter: ShippingAdapter
    private var deliveryAddress: AddressModel? = null
    private var receiptAddress: AddressModel? = null
    /**
     * Cleared whenever the cargo list is reloaded, so a cargo from an earlier address is never
     * submitted.
     */
    var shipping: ShippingModel? = null

    private var _binding: FragmentOrderDeliveryBinding? = null
    /**
     * Valid only between getLayoutView and destroyBinding; any access outside that window throws.
     */
    private val binding get() = _binding!!


    companion object {
        private const val ARG_CART_RESPONSE = "argCartResponse"

        fun newInstance(cartResponse: CartModel): OrderDeliveryFragment {
            val fragment = OrderDeliveryFragment()
            val args = Bundle()
            args.putParcelable(ARG_CART_RESPONSE, cartResponse)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitleResId(): Int {
        return R.string.fragment_order_delivery
    }

    override fun getLayoutView(): View {
        _binding = FragmentOrderDeliveryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {

        binding.toolbar.imViewToolbarBack.visible()
        binding.includeConfirmBasket.llConfirmCart.visible()

        // Must run before setPrice, which reads cartResponse. newInstance always stores this
        // argument, so the non-null assertion holds for fragments built there.
        cartResponse = requireArguments().getParcelable(ARG_CART_RESPONSE)!!
        setPrice()
        binding.includeConfirmBasket.dBtnAddToBasket.setTitle(R.string.action_continue)

        // This only hides the receipt section. While it is ticked, the delivery address is passed
        // to payment as the receipt address.
        binding.cBoxIsSameReceiptAddress.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.txtTitleReceiptAddress.gone()
                binding.rrvReceiptAddress.gone()
            } else {
                binding.txtTitleReceiptAddress.visible()
                binding.rrvReceiptAddress.visible()
            }
        }

        // With no delivery address yet, a newly added address fills both delivery and receipt.
        // Otherwise a selected address replaces only the delivery one.
        binding.rrvDeliveryAddress.setOnClickListener {
            if (deliveryAddress == null) {
                (requireActivity() as OrderActivity).proceedToAddAddress {
                    setAddresses(it)
                }
            } else
                (requireActivity() as OrderActivity).proceedToSelectAddress {
                    setDeliveryAddress(it)
                }
        }

        binding.rrvReceiptAddress.setOnClickListener {
            if (receiptAddress == null) {
                (requireActivity() as OrderActivity).proceedToAddAddress {
                    setAddresses(it)
                }
            } else
                (requireActivity() as OrderActivity).proceedToSelectAddress {
                    setReceiptAddress(it)
                }
        }
        // The non-null assertions below rely on checkFields, which passes only when both addresses
        // and a cargo are set.
        binding.includeConfirmBasket.dBtnAddToBasket.setOnClickListener {
            if (checkFields()) {
                (requireActivity() as OrderActivity).proceedToPayment(
                    deliveryAddress!!,
                    if (binding.cBoxIsSameReceiptAddress.isChecked) deliveryAddress!! else receiptAddress!!,
                    shipping!!,
                    shippingAdapter.getDeliveryDay(),
                    binding.eTxtNote.string()
                )
                // Logged only after the hand-off to payment has been triggered.
                AnalyticsUtil.logEvent("add_shipping_info",cartResponse)
            }
        }
        binding.includeConfirmBasket.dBtnAddToBasket.setTitle(R.string.complete_order)
        binding.includeConfirmBasket.ivExpansion.setOnClickListener {
            // The angle is chosen from the state before toggle runs. A collapsed panel turns the
            // icon to 180 degrees and an expanded one turns it back to 0.
            val rotationAngle =
                if (binding.includeConfirmBasket.expansionPaymentDetails.isExpanded) 0f else 180f
            ObjectAnimator.ofFloat(binding.includeConfirmBasket.ivExpansion, "rotationX", rotationAngle)
                .setDuration(300)
                .start()
            binding.includeConfirmBasket.expansionPaymentDetails.toggle(true)
        }
        binding.dBtnAddGiftVoucher.setOnClickListener {
            applyVoucher()
        }
        binding.includeConfirmBasket.imViewRemoveGiftVoucher.onClick {
            removeVoucher()
        }
        getAddresses()
    }

    private fun applyVoucher() {
        val code = binding.deTxtGiftVouchers.getText()
        if (code.isEmpty()) {
            warning(R.string.warning_apply_gift_voucher)
            return
        }
        // The cart is fetched again after the voucher is applied, so the summary shows the
        // server's recalculated totals rather than a local estimate.
        coroutine(showProgress = true, async = {
            MemberRepo.applyGiftVoucherAsync(code).await()
            this@OrderDeliveryFragment.cartResponse = MemberRepo.getCartsAsync().await()!!
            AnalyticsUtil.logEvent("select_promotion", cartResponse)
            setPrice()
            success(R.string.success_apply_gift_voucher)
        },
            onError = { error(it.message) })
    }

    private fun removeVoucher() {
        // With no voucher discount on the cart, the row is just hidden and no network call is
        // made.
        if (cartResponse.totalGiftVoucherDiscounts <= 0.0) {
            binding.includeConfirmBasket.llGiftVoucherDiscount.gone()
            return
        }
        coroutine(showProgress = true, async = {
            MemberRepo.removeGiftVoucherAsync().await()
            this@OrderDeliveryFragment.cartResponse = MemberRepo.getCartsAsync().await()!!
            setPrice()
            success(R.string.success_remove_gift_vouchers)
        },
            onError = { error(it.message) })
    }

    /**
     * Only the first missing item is reported, in the order delivery address, receipt address,
     * cargo. The receipt address is required even when the same-address box is ticked.
     */
    private fun checkFields(): Boolean {
        var hasError = false
        if (deliveryAddress == null) {
            error(R.string.error_delivery_address_selection)
            hasError = true
        }
        if (receiptAddress == null && !hasError) {
            error(R.string.error_receipt_address_selection)
            hasError = true
        }
        if (shipping == null && !hasError) {
            error(R.string.error_cargo_selection)
            hasError = true
        }
        return !hasError
    }

    /**
     * If the list is empty, setAddresses(null) shows the placeholder text, and the add-address
     * flow opens so the user can create one.
     */
    private fun getAddresses() {
        coroutine(
            showProgress = true,
            async = {
                val addresses = MemberRepo.getAddressesAsync().await()
                // Prefer the default address, otherwise fall back to the first one
                val address =
                    addresses.find { it.default } ?: addresses.firstOrNull()
                setAddresses(address)
                if (addresses.isEmpty()) {
                    (requireActivity() as OrderActivity).proceedToAddAddress {
                        setAddresses(it)
                    }
                }
            })
    }

    /**
     * Applies one address to both delivery and receipt. This is used for the initial load and for
     * newly added addresses.
     */
    fun setAddresses(address: AddressModel?) {
        setDeliveryAddress(address)
        setReceiptAddress(address)
    }

    /**
     * A non-null address also reloads the cargo options. A null address only changes the labels
     * and leaves the previously stored address in place.
     */
    fun setDeliveryAddress(address: AddressModel?) {
        if (address != null) {
            binding.txtDeliveryAddressTitle.text = address.name
            binding.txtDeliveryAddress.text = address.body
            deliveryAddress = address
            getShippingInfo()
        } else {
            binding.txtDeliveryAddressTitle.setText(R.string.add_address)
            binding.txtDeliveryAddress.setText(R.string.not_found_my_address_title)
        }
    }
    /**
     * Unlike the delivery setter, this never touches shipping, because cargo prices depend only on
     * the delivery address and the cart.
     */
    fun setReceiptAddress(address: AddressModel?) {
        if (address != null) {
            binding.txtReceiptAddressTitle.text = address.name
            binding.txtReceiptAddress.text = address.body
            receiptAddress = address
        } else {
            binding.txtReceiptAddressTitle.setText(R.string.add_address)
            binding.txtReceiptAddress.setText(R.string.not_found_my_address_title)
        }
    }

    /**
     * The price depends on both the delivery address id and the cart id. Each call builds a new
     * adapter, and picking a row stores it as shipping and redraws the summary.
     */
    private fun getShippingInfo() {
        coroutine(
            showProgress = true,
            async = {
                val shipPrice =
                    MemberRepo.getCargoCompanyPricesAsync(deliveryAddress!!.id, cartResponse.id)
                        .await()
                shipping = null
                setPrice()

                shippingAdapter = ShippingAdapter(shipPrice) {
                    shipping = it
                    setPrice()
                }
                binding.rvShippingCompany.isNestedScrollingEnabled = false
                binding.rvShippingCompany.setHasFixedSize(true)
                binding.rvShippingCompany.layoutManager = LinearLayoutManager(requireContext())
                binding.rvShippingCompany.adapter = shippingAdapter
                binding.rrvShipping.visible()
            })
    }


    /**
     * Also pushes the current cart to OrderActivity, so the activity always holds the latest
     * totals. The currency comes from the first product and falls back to TRY for an empty cart.
     */
    fun setPrice() {
        (requireActivity() as OrderActivity).cartResponse = cartResponse
        val currency =
            cartResponse.products.firstOrNull()?.currency ?: CurrencyEnum.TRY.present
        binding.includeConfirmBasket.mTxtSubTotal.setAmount(cartResponse.subTotal, currency)
        // Until a cargo is chosen, shipping counts as 0.0, so the total equals the cart total.
        val cargoPrice = shipping?.cargoPrice ?: 0.0
        binding.includeConfirmBasket.mTxtShipping.setAmount(cargoPrice, currency)
        binding.includeConfirmBasket.llShipping.visible()

        if (cartResponse.totalGiftVoucherDiscounts > 0.0) {
            binding.includeConfirmBasket.llGiftVoucherDiscount.visible()
            // Discounts are shown as negative amounts; a voucher discount of 10.0 appears as
            // -10.0.
            binding.includeConfirmBasket.mTxtGiftVoucherDiscount.setAmount(-1 * cartResponse.totalGiftVoucherDiscounts, currency)
        } else {
            binding.includeConfirmBasket.llGiftVoucherDiscount.gone()
        }

        // totalDiscounts includes the voucher part, so it is subtracted to avoid showing it twice.
        // For example, 30.0 total with 10.0 from the voucher shows a separate discount of -20.0.
        val totalDiscount = cartResponse.totalDiscounts - cartResponse.totalGiftVoucherDiscounts
        if (totalDiscount > 0) {
            binding.includeConfirmBasket.llDiscount.visible()
            binding.includeConfirmBasket.mTxtDiscount.setAmount(-1 * totalDiscount, currency)
        } else binding.includeConfirmBasket.llDiscount.gone()
        // Cargo is added on top of the cart's own total. For example, a cart totalAmount of 200.0
        // with a 15.0 cargo shows 215.0.
        binding.includeConfirmBasket.mTxtPriceTotal.setAmount(
            cartResponse.totalAmount + cargoPrice,
            currency
        )
    }
}
