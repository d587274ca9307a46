/*
 * Shows the member's stock notifications in a list and reloads it on first init, on
 * pull-to-refresh, when the fragment is shown again, and when the adapter's second callback fires.
 * Each load clears the adapter and shows a loading row. It then fetches the notifications from
 * MemberRepo in a coroutine. On success it adds them, or a single not-found row when the result is
 * empty; on failure it shows an error row with the exception's message.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.NotFoundModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentStockNotificationsBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.ui.adapters.StockNotificationAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.ui.holders.StockNotificationVH
import com.valtetra.extentionlibrary.visible

class StockNotificationsFragment : BaseFragment() {

    private var _binding: FragmentStockNotificationsBinding? = null
    override fun getLayoutView(): View {
        _binding = FragmentStockNotificationsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Non-null only between getLayoutView and destroyBinding; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Set in init, so getStockNotifications (also reached from onHiddenChanged) relies on init
     * having run first.
     */
    private lateinit var stockNotificationAdapter: StockNotificationAdapter

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()
        binding.rvStockNotifications.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvStockNotifications.layoutManager = linearLayoutManager

        stockNotificationAdapter = StockNotificationAdapter(
            requireActivity(),
            {
                // Close the swipe layout of every other visible row
                val firstVisiblePosition =
                    linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition =
                    linearLayoutManager.findLastVisibleItemPosition()
                // The callback argument is the adapter position of the row being swiped; every
                // other visible StockNotificationVH row is closed, e.g. with rows 2..5 visible and
                // 3 swiped, rows 2, 4 and 5 close.
                for (position in firstVisiblePosition..lastVisiblePosition) {
                    val visibleView = binding.rvStockNotifications.findViewHolderForLayoutPosition(
                        position
                    )!!
                    if (it != binding.rvStockNotifications.getChildAdapterPosition(visibleView.itemView)) {
                        if (visibleView is StockNotificationVH) visibleView.swipeRl.close(
                            true
                        )
                    }
                }
            },
            {
                // Reloads the whole list from the repository instead of patching single rows.
                getStockNotifications()
            }
        )
        binding.rvStockNotifications.adapter = stockNotificationAdapter
        binding.swipeRL.setOnRefreshListener {
            stockNotificationAdapter.clear()
            getStockNotifications()
        }
        getStockNotifications()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refetches each time the fragment becomes visible, so changes made while it was hidden
        // show up.
        if (!hidden) getStockNotifications()
    }

    override fun getTitleResId(): Int = R.string.fragment_stock_notifications

    private fun getStockNotifications() {
        // Clearing first keeps old rows from staying next to the loading row and the fresh
        // results.
        stockNotificationAdapter.clear()
        stockNotificationAdapter.showLoading()
        coroutine(
            async = {
                val stockNotifications = MemberRepo.getStockNotificationsAsync().await()
                if (stockNotifications.isNotEmpty())
                    stockNotificationAdapter.addItems(stockNotifications)
                else stockNotificationAdapter.addItem(
                    NotFoundModel(
                        R.drawable.vector_list,
                        R.string.not_found_stock_notification,
                        R.string.not_found_stock_notification_description
                    )
                )
            },
            onError = {
                stockNotificationAdapter.showError(it.message)
            }
        )
    }

}
