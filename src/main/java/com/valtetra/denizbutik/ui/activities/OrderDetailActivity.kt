/*
 * Shows the details of one order passed in through the launching intent, then loads that order's
 * products and, on request, its shipment tracking. init fills the header, address and amount
 * fields from the order, hides the payment card when there is no payment type, and then starts the
 * product request. Each network call runs through coroutine, which takes a success block and an
 * error block. getLayout must run before init, because binding is only assigned there.
 * OrderProductAdapter binds each product row and opens the product detail screen when a row is
 * tapped.
 */
package com.valtetra.denizbutik.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.models.OrderProductModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.ActivityOrderDetailBinding
import com.valtetra.denizbutik.databinding.RowOrderDetailBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.warning
import com.valtetra.denizbutik.extentions.toWebView
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.utils.DateUtil
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible

class OrderDetailActivity : BaseActivity() {
    companion object {
        private const val EXTRA_ORDER = "EXTRA_ORDER"

        fun newIntent(context: Context, order: OrderModel) =
            Intent(context, OrderDetailActivity::class.java).apply {
                putExtra(EXTRA_ORDER, order)
            }
    }

    /**
     * Assigned only in getLayout, so reading it before getLayout has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityOrderDetailBinding
    override fun getLayout(): View {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Resolved on first use in init. The !! throws if the activity was started without the extra,
     * for example not through newIntent.
     */
    private val order: OrderModel by lazy {
        intent.getParcelableExtra(EXTRA_ORDER)!!
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()
        binding.toolbar.imViewToolbarBack.onClick { finish() }
        // The currency is resolved once and reused for every amount field below.
        val currency = CurrencyEnum.getCurrency(order.currency)
        binding.txtOrderNo.text = getString(R.string.input_order_no, order.id.toString())
        binding.mTxtAmount.setAmount(order.total, currency)
        binding.txtDate.text = DateUtil.getFormattedDateStr(order.createdDate)
        binding.txtOrderStatus.text = order.status
        binding.txtDeliveryAddress.text = order.shipmentAddress.body
        binding.txtReceiptAddress.text = order.invoiceAddress.body
        binding.mTxtSubTotal.setAmount(order.subTotal, currency)
        binding.mTxtKDVTotal.setAmount(order.tax, currency)
        binding.mTxtShippingAmount.setAmount(order.shippingFee, currency)
        // The order total is shown three times: in the header amount, the payment amount and the
        // grand total.
        binding.mTxtPaymentAmount.setAmount(order.total, currency)
        binding.mTxtTotalAmount.setAmount(order.total, currency)
        // A null payment type hides the whole payment card instead of showing an empty label.
        if (order.paymentType != null) {
            binding.txtPaymentType.text = order.paymentType
        } else {
            binding.cardPaymentInfo.gone()
        }
        binding.dBtnWhereIsMyShipping.setOnClickListener {
            getOrderTracking()
        }

        getOrderProducts()
    }

    /**
     * Runs without a progress indicator. On failure it shows the message and closes the screen, so
     * an order is never left showing without its product list.
     */
    private fun getOrderProducts() = coroutine(
        showProgress = false,
        async = {
            val products = MemberRepo.getOrderProductsAsync(order.id).await()
            val adapter = OrderProductAdapter(this, products)
            binding.rvOrderProducts.setHasFixedSize(true)
            binding.rvOrderProducts.layoutManager = LinearLayoutManager(this)
            binding.rvOrderProducts.adapter = adapter
        },
        onError = { e ->
            error(e.message)
            finish()
        },
    )

    /**
     * Tracking is looked up by orderCode, not by id. If the response has no packages, a warning is
     * shown. Otherwise only the first package's tracking link opens in the web view. On error the
     * message is shown, but the screen stays open.
     */
    private fun getOrderTracking() = coroutine(
        async = {
            val result = MemberRepo.getOrderTracking(order.orderCode).await()
            if (result.cargoPackage.isEmpty()) {
                warning(R.string.warning_shipping_not_found)
            } else {
                toWebView(
                    getString(R.string.where_is_my_shipping),
                    result.cargoPackage.first().trackingLink
                )
            }
        },
        onError = { e ->
            error(e.message)
        },
    )

    /**
     * Keeps the activity so that a tapped row can open the product detail screen.
     */
    class OrderProductAdapter(
        private val activity: Activity,
        private val products: List<OrderProductModel>,
    ) : RecyclerView.Adapter<OrderProductAdapter.OrderProductViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
            return OrderProductViewHolder(
                RowOrderDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
            val item = products[position]
            // The product is looked up by the holder's position at click time rather than from
            // item, so the tap follows the row's current position.
            holder.binding.root.onClick {
                activity.toProductDetail(products[holder.adapterPosition].productID)
            }
            val currency = CurrencyEnum.getCurrency(item.currency)
            holder.binding.apply {
                imView.loadImage(item.image)
                txtName.text = item.name
                txtProductCode.text = item.productID.toString()
                // Options are matched by their exact text. Both the visible and the gone branches
                // are needed because holders are recycled, and a reused row would otherwise keep
                // the previous product's visibility.
                item.additionalOptions.firstOrNull { it.text == "Color" }?.value?.let {
                    llColor.visible()
                    txtColor.text = it
                } ?: llColor.gone()

                item.additionalOptions.firstOrNull { it.text == "Size" }?.value?.let {
                    llSize.visible()
                    txtSize.text = it
                } ?: llSize.gone()

                // The quantity goes through toInt before display, so it is shown as a whole
                // number.
                txtAmount.text = item.quantity.toInt().toString()
                // The unit price shown is the vatIncluded value, not a pre-tax price.
                mTxtUnitPrice.setAmount(item.vatIncluded, currency)
                mTxtTotalPrice.setAmount(item.totalAmount, currency)
            }
        }

        override fun getItemCount(): Int {
            return products.size
        }

        class OrderProductViewHolder(val binding: RowOrderDetailBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    override fun getTitleResId() = R.string.activity_order_detail
}
