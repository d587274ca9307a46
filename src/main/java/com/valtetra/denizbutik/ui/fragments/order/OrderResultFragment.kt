/*
 * Shows the finished order as one result header row followed by the cart's products, then reports
 * the purchase to Segmentify. Both the list and the purchase payload read the cart from
 * OrderActivity.cartResponse, not from the passed order, so the host activity must hold a non-null
 * cart before init runs. The passed order is optional at runtime and is checked with isInitialized
 * before it is read.
 */
package com.valtetra.denizbutik.ui.fragments.order

import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.databinding.FragmentOrderResultBinding
import com.valtetra.denizbutik.enums.PaymentTypeEnum
import com.valtetra.denizbutik.ui.activities.OrderActivity
import com.valtetra.denizbutik.ui.adapters.OrderResultAdapter
import com.valtetra.denizbutik.ui.adapters.delegates.OrderResultAD
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.segmentify.segmentifyandroidsdk.model.CheckoutModel
import com.segmentify.segmentifyandroidsdk.model.ProductModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import android.view.View

class OrderResultFragment : BaseFragment() {

    companion object {
        /**
         * The order is set on the instance, not passed as arguments, so it is absent after the
         * framework recreates the fragment.
         */
        fun newInstance(bundle: OrderModel): OrderResultFragment {
            return OrderResultFragment().apply {
                this.bundle = bundle
            }

        }
    }

    private var _binding: FragmentOrderResultBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned only by newInstance, so it must be checked with isInitialized before reading.
     */
    private lateinit var bundle: OrderModel

    private lateinit var adapter: OrderResultAdapter

    override fun getLayoutView(): View {
        _binding = FragmentOrderResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }


    override fun init() {

        // The click callback is empty, so tapping a row does nothing here.
        adapter = OrderResultAdapter(requireActivity()) {}

        binding.rvOrderResult.setHasFixedSize(true)
        binding.rvOrderResult.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrderResult.adapter = adapter

        // The list mixes types through IDiffUtil: exactly one header item comes first, then each
        // cart product in cart order.
        val list = mutableListOf<IDiffUtil>()
        val cl = (requireActivity() as OrderActivity).cartResponse

        list.add(OrderResultAD.Item())
        list.addAll(cl!!.products)
        adapter.setItems(list)

        // The purchase is sent for every payment type
        if (::bundle.isInitialized && bundle.paymentTypeID == PaymentTypeEnum.DOOR.code) {
        }
        if (::bundle.isInitialized && bundle.paymentTypeID == PaymentTypeEnum.DOOR_POS.code) {
        }
        sendPurchase()
    }

    private fun sendPurchase() {
        // Builds the purchase payload with one ProductModel per cart line, carrying its price and
        // its quantity converted to Double.
        val checkout = CheckoutModel()

        checkout.productList = ArrayList()
        val cl = (requireActivity() as OrderActivity).cartResponse

        for (item in cl!!.products) {
            val productModel = ProductModel()
            productModel.price = item.price
            productModel.quantity = item.quantity.toDouble()
            checkout.productList!!.add(productModel)
        }

        // The total is taken from the cart as sent by the server, not summed from the lines.
        checkout.totalPrice = cl.totalAmount
        // The cart id becomes the order number sent with the purchase.
        checkout.orderNo = cl.id.toString()
        // Any recommendations returned are ignored because the callback body is empty.
        SegmentifyManager.sendPurchase(checkout, object : SegmentifyCallback<ArrayList<RecommendationModel>> {
            override fun onDataLoaded(data: ArrayList<RecommendationModel>) {}
        })
    }

    override fun getTitleResId() = R.string.fragment_order_result
}
