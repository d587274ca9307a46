/*
 * Lists the member's return claims newest first, with an add row on top that opens the return-add
 * screen, or a not-found row when there are none. init builds ReturnClaimAdapter and the list, and
 * getReturns reloads it on first init, on pull-to-refresh and when the fragment is shown again.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ReturnAddModel
import com.valtetra.denizbutik.data.models.ReturnNotFoundModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentReturnsBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.toReturnAdd
import com.valtetra.denizbutik.ui.adapters.ReturnClaimAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class ReturnsFragment : BaseFragment() {

    override fun getTitleResId(): Int = R.string.fragment_returns

    private var _binding: FragmentReturnsBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: ReturnClaimAdapter

    override fun getLayoutView(): View {
        _binding = FragmentReturnsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {

        binding.toolbar.imViewToolbarBack.visible()

        // onAdd does nothing when the fragment has no activity; onRetry reloads the list.
        adapter = ReturnClaimAdapter(
            activity = requireActivity(),
            onAdd = { activity?.toReturnAdd() },
            onRetry = ::getReturns
        )

        binding.rvReturns.setHasFixedSize(false)
        binding.rvReturns.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReturns.adapter = adapter

        binding.swipeRL.setOnRefreshListener { getReturns() }

        getReturns()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) getReturns()
    }

    /**
     * Claims are sorted by dateAdded descending, and the refresh spinner stops once they arrive.
     */
    private fun getReturns() {
        // showProgress is off; the adapter's loading row shows the wait instead, after the list is
        // cleared.
        coroutine(
            showProgress = false,
            async = {

                adapter.clear()
                adapter.showLoading()

                val returnClaims = MemberRepo.getReturnClaimsAsync().await()
                    .sortedByDescending { it.dateAdded }

                binding.swipeRL.isRefreshing = false

                if (returnClaims.isEmpty()) adapter.addItem(ReturnNotFoundModel())
                else {
                    // The add row is added first so it sits above the sorted claims.
                    adapter.addItem(ReturnAddModel())
                    adapter.addItems(returnClaims)
                }
            }
        )
    }
}
