/*
 * Shows the user's support tickets in a RecyclerView. The list is loaded when the fragment starts,
 * on pull-to-refresh, and each time the fragment is unhidden. Every load clears the adapter and
 * shows a loading state. It then fills the list with an "add" row followed by the tickets, or with
 * a not-found placeholder when there are none, or shows an error.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AddModel
import com.valtetra.denizbutik.data.models.NotFoundModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentSupportDemandsBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.toAddSupportDemand
import com.valtetra.denizbutik.ui.adapters.SupportDemandsAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class SupportDemandsFragment : BaseFragment() {

    private var _binding: FragmentSupportDemandsBinding? = null
    private val binding get() = _binding!!

    override fun getLayoutView(): View {
        _binding = FragmentSupportDemandsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    /**
     * Assigned in `init`; `getSupportDemands` depends on it, so it must be called only after
     * `init`.
     */
    private lateinit var supportDemandsAdapter: SupportDemandsAdapter

    override fun getTitleResId(): Int = R.string.fragment_support_demands

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        binding.rvSupportDemands.setHasFixedSize(true)
        binding.rvSupportDemands.layoutManager = LinearLayoutManager(context!!)

        // The first lambda opens the add-ticket screen. The trailing lambda runs the whole load
        // again.
        supportDemandsAdapter = SupportDemandsAdapter(activity!!, { activity?.toAddSupportDemand() }) {
            getSupportDemands()
        }
        binding.rvSupportDemands.adapter = supportDemandsAdapter

        binding.swipeRL.setOnRefreshListener {
            supportDemandsAdapter.clear()
            getSupportDemands()
        }

        getSupportDemands()


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fetches again each time the fragment becomes visible, so the list reflects the current
        // tickets.
        if(!hidden) {
            getSupportDemands()
        }
    }

    private fun getSupportDemands() {
        // Old rows are removed before the loading state, so stale tickets are never shown next to
        // the spinner.
        supportDemandsAdapter.clear()
        supportDemandsAdapter.showLoading()
        coroutine(
             async = {

                MemberRepo.getSupportTicketsAsync().await().also {
                    // With tickets, the add row goes first so it stays at the top of the list.
                    if (it.isNotEmpty()) {
                        supportDemandsAdapter.addItem(
                            AddModel(
                                R.string.add_wish_list
                            )
                        )
                        supportDemandsAdapter.addItems(it)
                    } else {
                        // With no tickets, a single placeholder row is shown, carrying an icon, a
                        // title, a description and the add action label.
                        supportDemandsAdapter.addItem(
                            NotFoundModel(
                                R.drawable.vector_list,
                                R.string.not_found_support_demand,
                                R.string.not_found_support_demand_description,
                                R.string.add_wish_list
                            )
                        )
                    }
                }

        }) {
            // On failure, the exception message is passed to the adapter's error state.
            supportDemandsAdapter.showError(it.message)
        }
    }
}
