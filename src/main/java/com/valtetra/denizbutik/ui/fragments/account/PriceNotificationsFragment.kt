/*
 * Shows the member's price notifications in a list, loaded through MemberRepo and rendered by
 * PriceNotificationAdapter as items, a single not-found row or an error row. The base fragment's
 * hooks set the order: getLayoutView inflates the binding, init wires the list and refresh, and
 * destroyBinding drops it. getPriceNotifications runs on first init, on pull-to-refresh and
 * whenever the fragment is shown again. Opening one row's swipe closes the swipe on the other
 * visible rows.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.NotFoundModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentPriceNotificationsBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.ui.adapters.PriceNotificationAdapter
import com.valtetra.denizbutik.ui.adapters.delegates.PriceNotificationsAD
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class PriceNotificationsFragment : BaseFragment() {

    /**
     * Assigned in init, so getPriceNotifications must not run before init.
     */
    private lateinit var priceNotificationAdapter: PriceNotificationAdapter

    private var _binding: FragmentPriceNotificationsBinding? = null
    /**
     * Non-null access that throws once destroyBinding has cleared the binding.
     */
    private val binding get() = _binding!!

    override fun getTitleResId(): Int = R.string.fragment_price_notifications

    override fun getLayoutView(): View {
        _binding = FragmentPriceNotificationsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {

        binding.toolbar.imViewToolbarBack.visible()

        binding.rvPriceNotifications.setHasFixedSize(true)

        // The adapter is built inside also so the swipe callback can read visible positions from
        // this same layout manager as it.
        binding.rvPriceNotifications.layoutManager = LinearLayoutManager(requireContext()).also {

            priceNotificationAdapter = PriceNotificationAdapter(
                activity = requireActivity(),
                onSwipeOpened = { swipePosition ->

                    // Close every other visible row's swipe layout
                    val firstVisible = it.findFirstVisibleItemPosition()
                    val lastVisible = it.findLastVisibleItemPosition()

                    for (i in firstVisible..lastVisible) {
                        val viewHolder =
                            binding.rvPriceNotifications.findViewHolderForLayoutPosition(i)!!
                        // Compares adapter positions, so the row that just opened stays open and
                        // only the others close.
                        if (swipePosition != binding.rvPriceNotifications.getChildAdapterPosition(
                                viewHolder.itemView
                            )
                        ) {
                            // Other holder types, such as loading or not-found rows, have no swipe
                            // layout to close.
                            if (viewHolder is PriceNotificationsAD.PriceNotificationVH) {
                                viewHolder.binding.swipeRl.close(true)
                            }
                        }

                    }
                },
                onRetry = ::getPriceNotifications
            )
        }

        binding.rvPriceNotifications.adapter = priceNotificationAdapter

        binding.swipeRL.setOnRefreshListener {
            priceNotificationAdapter.clear()
            getPriceNotifications()
        }

        getPriceNotifications()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) getPriceNotifications()
    }

    private fun getPriceNotifications() {

        // Clearing first leaves the loading row as the only item until the request finishes.
        priceNotificationAdapter.clear()
        priceNotificationAdapter.showLoading()

        // A failure in the async block goes to onError, which shows the exception message through
        // the adapter.
        coroutine(
            async = {

                val priceNotifications = MemberRepo.getPriceNotificationsAsync().await()

                if (priceNotifications.isNotEmpty()) {
                    priceNotificationAdapter.addItems(priceNotifications)
                } else {
                    // An empty result shows one placeholder row instead of an empty list.
                    priceNotificationAdapter.addItem(
                        NotFoundModel(
                            drawableRes = R.drawable.vector_list, titleRes =
                            R.string.not_found_price_notification,
                            descriptionRes = R.string.not_found_price_notification_description
                        )
                    )
                }
            },
            onError = {
                priceNotificationAdapter.showError(it.message)
            }
        )
    }
}
