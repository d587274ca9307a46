/*
 * Runs the payment step of checkout for one OrderBundle: the user pays by credit card, with an
 * installment choice and optional 3D Secure, or chooses a pay-at-the-door option, then completes
 * the order. init wires every listener; typing six or more card digits triggers getInstallments,
 * and any change of tab or door option calls setPrice to rebuild the price summary. The complete
 * button runs checkFields and then setOrder, which saves the order on the server and then either
 * pays at once, or opens the bank's 3D Secure page and finishes in onActivityResult. The shared
 * state is bundle, isCreditCardTab, installment, paymentOnDoorType and order, which
 * completeOrderWithSuccess reads only after setOrder has assigned it.
 */
package com.valtetra.denizbutik.ui.fragments.order

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.CargoInfoModel
import com.valtetra.denizbutik.data.models.CreditCardModel
import com.valtetra.denizbutik.data.models.InstallmentPriceModel
import com.valtetra.denizbutik.data.models.OrderBundle
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.models.PaymentRequestModel
import com.valtetra.denizbutik.data.models.PaymentTypeModel
import com.valtetra.denizbutik.data.models.SaveOrderRequest
import com.valtetra.denizbutik.data.models.SelectionModel
import com.valtetra.denizbutik.data.repos.ContentRepo
import com.valtetra.denizbutik.data.repos.OrderRepo
import com.valtetra.denizbutik.data.repos.PaymentRepo
import com.valtetra.denizbutik.databinding.FragmentOrderPaymentBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.enums.PaymentTypeEnum
import com.valtetra.denizbutik.events.CheckOutCompletedEvent
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.ui.activities.OrderActivity
import com.valtetra.denizbutik.ui.activities.WebViewActivity
import com.valtetra.denizbutik.ui.adapters.InstallmentAdapter
import com.valtetra.denizbutik.ui.adapters.PaymentOnDoorAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.setTextColorResId
import com.valtetra.extentionlibrary.visible
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import com.valtetra.denizbutik.constants.Constants

class OrderPaymentFragment : BaseFragment() {
    companion object {
        /**
         * bundle goes into a field, not into fragment arguments, so only instances built here have
         * it; every method below reads it.
         */
        fun newInstance(bundle: OrderBundle): OrderPaymentFragment {
            val fragment = OrderPaymentFragment()
            fragment.bundle = bundle
            return fragment
        }
    }

    /**
     * Backing field for the view binding, set in getLayoutView and cleared in destroyBinding.
     */
    private var _binding: FragmentOrderPaymentBinding? = null
    /**
     * First six card digits of the last installment request; the card listener compares against it
     * to avoid refetching, and onError resets it to null so the next edit retries.
     */
    private var binNumber: String? = null
    /**
     * Recomputed on each read: true if any cart product has payAtTheDoorDisabled, false for an
     * empty product list.
     */
    private val isPayAtTheDoorDisabled: Boolean
        get() {
            return bundle.cartResponse.products.any { it.payAtTheDoorDisabled }
        }
    private lateinit var bundle: OrderBundle
    /**
     * Throws if read after destroyBinding has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set by the InstallmentAdapter callback and cleared when the card has fewer than six digits;
     * checkFields requires it on the card tab and setOrder dereferences it with !!.
     */
    internal var installment: InstallmentPriceModel? = null
    /**
     * Assigned in setOrder from saveOrderAsync; completeOrderWithSuccess reads it, so it may run
     * only after a save.
     */
    private lateinit var order: OrderModel
    private lateinit var paymentOnDoorAdapter: PaymentOnDoorAdapter
    /**
     * Chosen door option: its amount feeds setPrice and its value picks the amount formula in
     * setOrder.
     */
    private var paymentOnDoorType: PaymentTypeModel? = null
    /**
     * Starts true and changes only in setPaymentTab; it selects the branch in setPrice,
     * checkFields and setOrder.
     */
    private var isCreditCardTab = true
    /**
     * Only month and year are written here, and they are handed back to the bottom sheets as the
     * current choice; payment calls read the combo texts instead.
     */
    val creditCard = CreditCardModel()

    override fun getLayoutView(): View {
        _binding = FragmentOrderPaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        AnalyticsUtil.logEvent("add_payment_info", bundle)

        binding.toolbar.imViewToolbarBack.visible()

        // The two link phrases are inserted into the agreement text, and the Links below must
        // carry the same strings for LinkBuilder to find them.
        binding.txtSellingAgreement.text = getString(R.string.selling_privacy_policy,
            getString(R.string.pre_information_conditions),
            getString(R.string.distance_selling_agreement_2))

        val p = Link(getString(R.string.pre_information_conditions))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            .setHighlightAlpha(.4f)
            .setUnderlined(true)
            .setBold(true)
            .setOnClickListener(object : Link.OnClickListener {
                override fun onClick(clickedText: String) {
                    getPreInformationForm()
                }
            })

        val d = Link(getString(R.string.distance_selling_agreement_2))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            .setHighlightAlpha(.4f)
            .setUnderlined(true)
            .setBold(true)
            .setOnClickListener(object : Link.OnClickListener {
                override fun onClick(clickedText: String) {
                    getDistanceSellingForm()
                }
            })

        // Runs after the text is set, since LinkBuilder matches the link phrases in the view's
        // current text.
        LinkBuilder.on(binding.txtSellingAgreement)
            .addLink(p)
            .addLink(d)
            .build()

        binding.comboMonth.setOnClickListener {
            // The current month is passed in so the sheet can mark it; the picked item is cast to
            // SelectionModel and its name becomes the combo text sent with the payment.
            BottomSheetSelectionHelper.showMonthsAsNumber(requireActivity(), creditCard.month) { selectedMonth ->
                creditCard.month = selectedMonth as SelectionModel
                binding.comboMonth.setText(selectedMonth.name)
            }
        }

        binding.comboYear.setOnClickListener {
            BottomSheetSelectionHelper.showYears(requireActivity(), creditCard.year) { selectedYear ->
                creditCard.year = selectedYear as SelectionModel
                binding.comboYear.setText(selectedYear.name)
            }
        }

        binding.rvPaymentOnDoor.setHasFixedSize(true)
        binding.rvPaymentOnDoor.layoutManager = LinearLayoutManager(requireContext())

        // Picking a door option stores it and reprices, so the door fee and total follow the
        // selection.
        paymentOnDoorAdapter = PaymentOnDoorAdapter(
            requireActivity() as AppCompatActivity,
            bundle.shipping) {
            paymentOnDoorType = it
            setPrice()
        }
        binding.rvPaymentOnDoor.adapter = paymentOnDoorAdapter
        // The default is read into the field directly, so the first setPrice has an option whether
        // or not setDefault fires the callback.
        paymentOnDoorType = paymentOnDoorAdapter.getDefault()
        paymentOnDoorAdapter.setDefault()

        // First render happens on the card tab, so the door fee counts as 0.
        setPrice()

        // This title is replaced further down by purchase_with_trust, which is what the button
        // shows.
        binding.includeConfirmBasket.dBtnAddToBasket.setTitle(R.string.complete_order)
        binding.includeConfirmBasket.llConfirmCart.visible()

        // Only 0 and 1 are passed; setPaymentTab throws for any other position.
        binding.txtOptCreditCard.onClick { setPaymentTab(0) }
        binding.txtOptPayOnDoor.onClick { setPaymentTab(1) }

        // setOrder runs only when checkFields reports no error.
        binding.includeConfirmBasket.dBtnAddToBasket.setOnClickListener {
            if (checkFields()) {
                setOrder()
            }
        }
        binding.includeConfirmBasket.dBtnAddToBasket.setTitle(R.string.purchase_with_trust)

        binding.inCreditCard.setTextListener {

            // While the text has no dash and more than four characters, it is regrouped by four,
            // e.g. "12345" becomes "1234-5"; this call then returns without the BIN check.
            if (binding.inCreditCard.getText().length > 4 && !binding.inCreditCard.getText().contains("-")) {
                binding.inCreditCard.setText(binding.inCreditCard.getText().chunked(4).joinToString(separator = "-"))
                return@setTextListener
            }

            // Digits only, with the grouping dashes removed.
            val bin = binding.inCreditCard.getText().replace("-", "")

            // With fewer than six digits, including none, the selection is dropped and the list
            // hidden, so checkFields blocks submitting an installment for an unknown card.
            if (bin.isEmpty()) {
                installment = null
                binding.rrvInstallment.gone()
            } else if (bin.length < 6) {
                installment = null
                binding.rrvInstallment.gone()
            } else {
                // Refetches when nothing is selected or the six-digit prefix changed; with prefix
                // "123456" kept and a row picked, more digits send no request. Before a row is
                // picked, every edit requests again.
                val binNew = bin.substring(0, 6)
                if (installment == null || binNew != binNumber) {
                    binNumber = bin.substring(0, 6)
                    getInstallments()
                }
            }
        }

        // Rotation is chosen from the state before toggle: expanded gives 180 and collapsed gives
        // 0, animated over 300 ms around the X axis.
        binding.includeConfirmBasket.ivExpansion.setOnClickListener { _ ->
            val rotation = if (binding.includeConfirmBasket.expansionPaymentDetails.isExpanded) {
                180f
            } else {
                0f
            }

            ObjectAnimator.ofFloat(binding.includeConfirmBasket.ivExpansion, "rotationX", rotation).setDuration(300)
                .start()

            binding.includeConfirmBasket.expansionPaymentDetails.toggle(true)
        }

        // Fast delivery, or any product that forbids it, hides the door options and shows the
        // not-found panel instead.
        if (bundle.shipping.isFastDelivery || isPayAtTheDoorDisabled) {
            binding.rrvPaymentTypes.gone()
            binding.rrvPaymentOnDoorNotFound.visible()
        }

        // The remove-voucher control is hidden, so vouchers cannot be removed at this step.
        binding.includeConfirmBasket.imViewRemoveGiftVoucher.gone()
    }

    /**
     * Rebuilds every row of the summary from bundle, isCreditCardTab and paymentOnDoorType; it is
     * called after any of them changes.
     */
    private fun setPrice() {
        // Currency of the first product, or the TRY code when the cart has no products.
        val currency = bundle.cartResponse.products.firstOrNull()?.currency ?: CurrencyEnum.TRY.present

        binding.includeConfirmBasket.mTxtSubTotal.setAmount(
            amount = bundle.cartResponse.subTotal,
            currency = currency)

        // The door fee counts only on the door tab; on the card tab, or with no option, it is 0.0.
        val amount = if (isCreditCardTab) 0.0 else paymentOnDoorType?.amount ?: 0.0
        binding.includeConfirmBasket.mTxtPaymentAtDoor.setAmount(amount = amount, currency = currency)

        binding.includeConfirmBasket.mTxtShipping.setAmount(
            amount = bundle.shipping.cargoPrice,
            currency = currency)
        binding.includeConfirmBasket.llShipping.visible()

        // Gift voucher
        if (bundle.cartResponse.totalGiftVoucherDiscounts > 0) {
            binding.includeConfirmBasket.llGiftVoucherDiscount.visible()
            binding.includeConfirmBasket.mTxtGiftVoucherDiscount.setAmount(
                amount = -1 * bundle.cartResponse.totalGiftVoucherDiscounts,
                currency = currency)
        } else {
            binding.includeConfirmBasket.llGiftVoucherDiscount.gone()
        }

        // Discount
        val discount = (bundle.cartResponse.totalDiscounts - bundle.cartResponse.totalGiftVoucherDiscounts)
        // The discount row leaves out gift vouchers, which have their own row. Example: subtotal
        // 200, cargo 15, door fee 10, totalDiscounts 30 of which vouchers 20 give rows of -20 and
        // -10, and a total of 200 + 15 + 10 - 30 = 195.
        if (discount > 0) {
            binding.includeConfirmBasket.llDiscount.visible()
            binding.includeConfirmBasket.mTxtDiscount.setAmount(
                amount = -1 * discount,
                currency = currency)
        } else {
            binding.includeConfirmBasket.llDiscount.gone()
        }

        // Total
        binding.includeConfirmBasket.mTxtPriceTotal.setAmount(
            amount = bundle.cartResponse.subTotal + bundle.shipping.cargoPrice + amount - bundle.cartResponse.totalDiscounts,
            currency = currency)
    }

    /**
     * Only the 3D Secure request code is handled; other codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Result of the 3D Secure payment screen
            Constants.REQUEST_3D_SECURE -> {
                // order was already saved before the 3D page opened, so completion can read it.
                if (resultCode == Activity.RESULT_OK) {
                    completeOrderWithSuccess()
                } else {
                    error(R.string.error_payment)

                    val bundle = Bundle()
                    bundle.putBoolean("is_success", false)
                    bundle.putString("error", "3d secure failed")
                    AnalyticsUtil.logEvent("payment", bundle)
                }
            }
        }
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show together;
     * returns true only when none failed.
     */
    private fun checkFields(): Boolean {
        var hasError = false

        // The agreement box must be ticked on both tabs.
        if (!binding.cBoxPrivacyPolicy.isChecked) {
            error(R.string.error_selling_aggreement)
            hasError = true
        }

        // On the card tab, the name needs at least two space-separated parts ("A B" passes, "A"
        // fails), the card exactly 16 digits once dashes are removed, and month, year and CVV
        // non-empty.
        if (isCreditCardTab) {
            if (binding.inNameSurname.isEmpty()) {
                binding.inNameSurname.setError(R.string.error_credit_card_name)
                hasError = true
            } else {
                if (binding.inNameSurname.getText().split(" ").size < 2) {
                    binding.inNameSurname.setError(R.string.error_credit_card_name)
                    hasError = true
                }
            }
            if (binding.inCreditCard.isEmpty()) {
                binding.inCreditCard.setError(R.string.error_credit_card_number)
                hasError = true
            } else if (binding.inCreditCard.getText().replace("-", "").length != 16) {
                binding.inCreditCard.setError(R.string.error_credit_card_number)
                hasError = true
            }
            if (binding.comboMonth.isEmpty()) {
                binding.comboMonth.setError(R.string.error_credit_card_month)
                hasError = true
            }
            if (binding.comboYear.isEmpty()) {
                binding.comboYear.setError(R.string.error_credit_card_year)
                hasError = true
            }

            if (binding.inCVV.isEmpty()) {
                binding.inCVV.setError(R.string.error_credit_card_cvv)
                hasError = true
            }

            // An installment row must be picked, even for single payment.
            if (installment == null) {
                error(R.string.error_credit_card_installment)
                hasError = true
            }

        } else {
            // The door tab checks only that an option is chosen.
            if (paymentOnDoorType == null) {
                error(R.string.error_select_payment_type)
                hasError = true
            }
        }

        return hasError == false
    }

    /**
     * Switches tab state and which sections show; any position other than 0 or 1 throws
     * NotImplementedError.
     */
    private fun setPaymentTab(position: Int) {
        when (position) {
            0 -> {
                isCreditCardTab = true
                binding.txtOptCreditCard.setBackgroundResource(R.color.colorAccent)
                binding.txtOptCreditCard.setTextColorResId(R.color.white)
                binding.txtOptPayOnDoor.setBackgroundResource(R.color.white)
                binding.txtOptPayOnDoor.setTextColorResId(R.color.black)
                binding.rrvCardInfo.visible()
                binding.rrvInstallment.visible()
                binding.rrvPaymentOnDoor.gone()
                binding.rrv3dSecure.visible()

                // The door fee row shows only on the door tab, matching the amount setPrice uses.
                binding.includeConfirmBasket.llPaymentAtDoor.gone()
            }
            1 -> {
                isCreditCardTab = false
                binding.txtOptCreditCard.setBackgroundResource(R.color.white)
                binding.txtOptCreditCard.setTextColorResId(R.color.black)
                binding.txtOptPayOnDoor.setBackgroundResource(R.color.colorAccent)
                binding.txtOptPayOnDoor.setTextColorResId(R.color.white)
                binding.rrvCardInfo.gone()
                binding.rrvInstallment.gone()
                binding.rrvPaymentOnDoor.visible()
                binding.rrv3dSecure.gone()

                binding.includeConfirmBasket.llPaymentAtDoor.visible()
            }
            else -> throw NotImplementedError(position.toString())
        }
        // Repricing after the switch adds or drops the door fee in the total.
        setPrice()
    }

    /**
     * Requests installment plans for the card prefix and the amount the card branch charges,
     * totalAmount plus cargoPrice, with no door fee.
     */
    private fun getInstallments() {
        // The prefix is re-read from the field at run time. first() throws on an empty detail
        // list. On error the list is hidden and binNumber cleared so a later edit retries.
        coroutine(showProgress = true, async = {
            val bin = binding.inCreditCard.getText().replace("-", "").substring(0, 6)
            val price = bundle.cartResponse.totalAmount + bundle.shipping.cargoPrice

            val installmentResponse = PaymentRepo.getInstallmentsAsync(bin, "tr", price).await()

            val adapter = InstallmentAdapter(requireActivity() as AppCompatActivity,
                installmentResponse.installmentDetails.first().installmentPrices) {
                // A row tap stores the plan that setOrder later sends.
                installment = it
            }

            binding.rvInstallment.setHasFixedSize(true)
            binding.rvInstallment.layoutManager = LinearLayoutManager(requireContext())
            binding.rvInstallment.adapter = adapter

            if (binding.inCreditCard.getText().replace("-", "").length >= 6) {
                // The field may have changed while the request ran, so visibility is decided from
                // its current length.
                binding.rrvInstallment.visible()
            } else {
                binding.rrvInstallment.gone()
            }

        }, onError = {
            binding.rrvInstallment.gone()
            binNumber = null
            error(R.string.error_get_installments)
        })

    }

    /**
     * Loads the pre-information form HTML for this cart and delivery address into a WebView with a
     * null base URL and shows it in a dialog titled by the response message.
     */
    private fun getPreInformationForm() {
        coroutine(showProgress = true, async = {
            val model = ContentRepo.getPreInformationFormAsync(bundle.cartResponse.id, bundle.deliveryAddress.id, 3).await()

            val webView = WebView(requireContext())
            webView.settings.defaultTextEncodingName = "utf-8"
            webView.loadDataWithBaseURL(null, model.model, "text/html; charset=utf-8", "utf-8", null)

            MaterialDialog(requireContext()).show {
                customView(view = webView)
                title(text = model.message)
                positiveButton(R.string.ok)
            }
        })
    }

    /**
     * Same flow as getPreInformationForm, but for the distance selling agreement.
     */
    private fun getDistanceSellingForm() {
        coroutine(showProgress = true, async = {
            val model = ContentRepo.getDistanceSellingFormAsync(bundle.cartResponse.id, bundle.deliveryAddress.id, 3).await()

            val webView = WebView(requireContext())
            webView.settings.defaultTextEncodingName = "utf-8"
            webView.loadDataWithBaseURL(null, model.model, "text/html; charset=utf-8", "utf-8", null)

            MaterialDialog(requireContext()).show {
                customView(view = webView)
                title(text = model.message)
                positiveButton(R.string.ok)
            }
        })
    }

    /**
     * Needs order to be assigned; it logs the purchase and a successful payment event, posts the
     * checkout event and hands order to the host.
     */
    private fun completeOrderWithSuccess() {
        AnalyticsUtil.logPurchase(bundle, order)

        val analyticBundle = Bundle()
        analyticBundle.putBoolean("is_success", true)
        AnalyticsUtil.logEvent("payment", analyticBundle)

        // Posted before navigation, so subscribers learn of the completed checkout first.
        bus.post(CheckOutCompletedEvent())

        // The host must be OrderActivity or the cast throws.
        val activity = requireActivity() as OrderActivity
        activity.proceedToResult(order)
    }

    /**
     * Saves the order, then pays by the active tab; on any failure the message is shown and a
     * failed payment event logged. If the failure comes after saveOrderAsync, the order already
     * exists on the server.
     */
    private fun setOrder() {
        coroutine(showProgress = true, async = {

            if (isCreditCardTab == false) {
                // Door branch: no installments, payment type 1 and the chosen option's value as
                // option number; it needs paymentOnDoorType set.
                val orderRequest = SaveOrderRequest(cartId = bundle.cartResponse.id,
                    invoiceAddressId = bundle.receiptAddress.id,
                    deliveryAddressId = bundle.deliveryAddress.id,
                    cargoCompanyPriceId = bundle.shipping.id,
                    orderNote = bundle.note,
                    payment = PaymentRequestModel(installmentsNumber = 0,
                        paymentOptionNumber = paymentOnDoorType!!.value,
                        paymentAtTheDoor = bundle.shipping.payAtTheDoorPrice,
                        paymentType = 1,
                        paymentNote = bundle.note,
                        amount = when (paymentOnDoorType!!.value) {
                            // Amount adds the fee of the option: e.g. totalAmount 100, door fee 10
                            // and cargo 15 give 125; DOOR_POS uses the card-at-door fee instead,
                            // and other codes throw.
                            PaymentTypeEnum.DOOR.code         -> (bundle.cartResponse.totalAmount + bundle.shipping.payAtTheDoorPrice) + bundle.shipping.cargoPrice
                            PaymentTypeEnum.DOOR_POS.code     -> (bundle.cartResponse.totalAmount + bundle.shipping.payAtTheDoorCreditCardPrice) + bundle.shipping.cargoPrice
                            else                              -> throw NotImplementedError(paymentOnDoorType.toString())
                        }),
                    cargoInfo = if (bundle.shippingDayTimes != null) {
                        // Delivery slot info is sent only when a day was chosen; first throws
                        // unless one delivery time is selected.
                        CargoInfoModel(deliveryDate = bundle.shippingDayTimes!!.dateStr,
                            deliveryTimeId = bundle.shippingDayTimes!!.deliveryTimes.first { it.isSelected }.id)
                    } else null
                )

                // The server order is stored in the field before payment, so
                // completeOrderWithSuccess can use it.
                order = OrderRepo.saveOrderAsync(orderRequest).await()
                // Records the door payment for the new order id with paymentType set to 1.
                PaymentRepo.savePaymentAsync(order.id, orderRequest.payment.copy(paymentType = 1)).await()

                completeOrderWithSuccess()

            } else {
                // Card branch: the POS option, payment type 5 and the chosen installment number;
                // the amount is cargo plus totalAmount, with no door fee.
                val orderRequest = SaveOrderRequest(cartId = bundle.cartResponse.id,
                    invoiceAddressId = bundle.receiptAddress.id,
                    deliveryAddressId = bundle.deliveryAddress.id,
                    cargoCompanyPriceId = bundle.shipping.id,
                    orderNote = bundle.note,
                    payment = PaymentRequestModel(installmentsNumber = installment!!.installmentNumber,
                        paymentOptionNumber = PaymentTypeEnum.POS.code,
                        paymentAtTheDoor = bundle.shipping.payAtTheDoorPrice,
                        paymentType = 5,
                        paymentNote = bundle.note,
                        amount = (bundle.shipping.cargoPrice + bundle.cartResponse.totalAmount)),
                    cargoInfo = if (bundle.shippingDayTimes != null) {
                        CargoInfoModel(deliveryDate = bundle.shippingDayTimes!!.dateStr,
                            deliveryTimeId = bundle.shippingDayTimes!!.deliveryTimes.first { it.isSelected }.id)
                    } else null
                )

                // Saved before any charge, so both payment calls get order.id.
                order = OrderRepo.saveOrderAsync(orderRequest).await()

                // Without 3D Secure, the card is charged directly and the order completes here.
                // With it, the bank's HTML is shown in WebViewActivity, and completion waits for
                // onActivityResult with code REQUEST_3D_SECURE.
                if (binding.cBox3dSecure.isChecked == false) {
                    // Card data is read straight from the fields, with the number's dashes removed
                    // and month and year taken as the combo texts.
                    PaymentRepo.payWithCreditCardAsync(orderId = order.id, installmentNumber = installment!!.installmentNumber,
                        nameSurname = binding.inNameSurname.getText(),
                        creditCardNo = binding.inCreditCard.getText().replace("-", ""),
                        month = binding.comboMonth.getText(),
                        year = binding.comboYear.getText(),
                        cvv = binding.inCVV.getText()).await()
                    // Completion follows only after the charge call returns without error.
                    completeOrderWithSuccess()
                } else {
                    val threeDResponse = PaymentRepo.payWithCreditCard3DAsync(orderId = order.id, installmentNumber = installment!!.installmentNumber,
                        nameSurname = binding.inNameSurname.getText(),
                        creditCardNo = binding.inCreditCard.getText().replace("-", ""),
                        month = binding.comboMonth.getText(),
                        year = binding.comboYear.getText(),
                        cvv = binding.inCVV.getText()).await()

                    // Opens the bank's 3D Secure HTML; the result returns with REQUEST_3D_SECURE
                    // to this fragment's onActivityResult.
                    startActivityForResult(WebViewActivity.newInstance(requireContext(), getString(R.string.payment_process), threeDResponse.threeDSHtmlContent),
                        Constants.REQUEST_3D_SECURE)

                }
            }

        }, onError = {
            error(it.message)

            val bundle = Bundle()
            bundle.putBoolean("is_success", false)
            bundle.putString("error", it.message)
            AnalyticsUtil.logEvent("payment", bundle)

        })
    }

    /**
     * Title resource returned to BaseFragment.
     */
    override fun getTitleResId() = R.string.fragment_order_payment
}
