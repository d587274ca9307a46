/*
 * Lists one kind of order, completed or paymentless, chosen by the factory method that created the
 * fragment. The kind travels in the arguments Bundle and is read in getBundle. getOrders then
 * fetches every order from MemberRepo and keeps only the matching ones in OrderAdapter, and
 * swipe-to-refresh empties the adapter and repeats the fetch.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentOrdersSubBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.ui.adapters.OrderAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment

class OrdersSubFragment : BaseFragment() {
    companion object {
        private const val ARG_TYPE = "argType"

        /**
         * Stores the type as a Serializable argument so it comes back when the fragment is
         * recreated from its arguments.
         */
        fun newInstanceForCompleted(): OrdersSubFragment {
            val f = OrdersSubFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_TYPE, Type.COMPLETED)
            f.arguments = bundle
            return f
        }

        fun newInstanceForPaymentless(): OrdersSubFragment {
            val f = OrdersSubFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_TYPE, Type.PAYMENTLESS)
            f.arguments = bundle
            return f
        }
    }

    private enum class Type { COMPLETED, PAYMENTLESS }

    private var _binding: FragmentOrdersSubBinding? = null
    private val binding get() = _binding!!
    override fun getLayoutView(): View {
        _binding = FragmentOrdersSubBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getTitleResId(): Int = -1

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var orderAdapter: OrderAdapter
    private lateinit var type: Type

    /**
     * getOrders reads type, so this must run before init; a missing argument makes the cast throw.
     */
    override fun getBundle() {
        type = requireArguments().getSerializable(ARG_TYPE) as Type
    }

    override fun init() {
        binding.rvOrder.setHasFixedSize(false)
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvOrder.layoutManager = layoutManager

        orderAdapter = OrderAdapter(requireActivity()) { getOrders() }
        binding.rvOrder.adapter = orderAdapter

        binding.swipeRL.setOnRefreshListener {
            orderAdapter.clear()
            getOrders()
        }

        getOrders()
    }

    private fun getOrders() {
        orderAdapter.showLoading()
        coroutine(onError = {
            orderAdapter.showError(it.message)
        }, async = {
            val list = MemberRepo.getOrdersAsync().await()
            when (type) {
                // Filtering is done locally on the full list. An order with isHaveApprovedPayment
                // true goes to COMPLETED, and one with both flags false goes to PAYMENTLESS. One
                // with isPaymentComplete true but no approved payment appears in neither tab.
                Type.COMPLETED -> orderAdapter.addItems(list.filter { it.isHaveApprovedPayment })
                Type.PAYMENTLESS -> orderAdapter.addItems(list.filter { !it.isHaveApprovedPayment && !it.isPaymentComplete })
            }
        })
    }
}
