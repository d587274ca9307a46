/*
 * Lists the member's gift vouchers. init logs a view_promotion analytics event, connects the
 * RecyclerView to a GiftVoucherAdapter, then loads the vouchers through MemberRepo. Each load
 * clears the adapter and shows its loading state, then fills it with either the vouchers or a
 * not-found placeholder.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.NotFoundModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentMyGiftVouchersBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.ui.adapters.GiftVoucherAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.visible

class MyGiftVouchersFragment : BaseFragment() {

    private var _binding: FragmentMyGiftVouchersBinding? = null
    private val binding get() = _binding!!

    private lateinit var adapter: GiftVoucherAdapter

    override fun getLayoutView(): View {
        _binding = FragmentMyGiftVouchersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        AnalyticsUtil.logEvent("view_promotion")

        binding.toolbar.imViewToolbarBack.visible()

        binding.rvGiftVouchers.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())

            adapter = GiftVoucherAdapter(requireActivity()) { getVouchers() }.apply {
                // Inside RecyclerView.apply, a plain adapter means the RecyclerView's own, so the
                // qualified name is needed to set the fragment's lateinit field that getVouchers
                // reads. The lambda lets the adapter run getVouchers again.
                this@MyGiftVouchersFragment.adapter = this
            }
        }

        getVouchers()
    }

    private fun getVouchers() {
        adapter.clear()
        adapter.showLoading()

        // showProgress is false here, and the adapter's own loading state, set just above, is what
        // shows the wait.
        coroutine(showProgress = false, async = {
            MemberRepo.getVouchersAsync().await().also {
                // An empty list becomes a single NotFoundModel row with the money icon and the
                // gift-voucher title and description.
                if (it.isEmpty()) {
                    adapter.setItem(NotFoundModel(
                            R.drawable.vector_money_point,
                            R.string.not_found_gift_vouchers_title,
                            R.string.not_found_gift_vouchers_description
                    ))
                } else {
                    adapter.setItems(it)
                }
            }
        })
    }

    override fun getTitleResId(): Int = R.string.fragment_my_gift_vouchers
}
