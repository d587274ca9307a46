/*
 * Shows the signed-in member's favourites in a pull-to-refresh list, or a single anonymous
 * placeholder row when there is no user. init wires the adapter and two repository observers. A
 * user change clears the rows and then either fetches favourites or shows the placeholder. A
 * favourites change refetches only when no fetch is running and someone is logged in.
 * getMyFavourites replaces the rows with the result, a not-found row or an error, and the cart
 * button adds one unit and opens cart confirmation.
 */
package com.valtetra.denizbutik.ui.fragments.favourites

import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.FavouriteAnonymousModel
import com.valtetra.denizbutik.data.models.FavouriteNotFoundModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentMyFavouritesBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.toOrderCartConfirm
import com.valtetra.denizbutik.extentions.toWelcomeForLogin
import com.valtetra.denizbutik.ui.adapters.FavouriteAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.ui.holders.FavouriteVH
import kotlinx.coroutines.delay
import android.view.View

class FavouritesFragment : BaseFragment() {

    private var _binding: FragmentMyFavouritesBinding? = null
    /**
     * Valid only between getLayoutView and destroyBinding; reading it outside that span throws on
     * the null.
     */
    private val binding: FragmentMyFavouritesBinding get() = _binding!!

    override fun getLayoutView(): View {
        _binding = FragmentMyFavouritesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getTitleResId(): Int {
        return R.string.fragment_my_favourites
    }

    private lateinit var favouriteAdapter: FavouriteAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Guards the favourites observer so that changes arriving during a fetch do not start another
     * one.
     */
    private var isUpdating = false

    override fun init() {
        binding.rvMyFavourites.setHasFixedSize(true)

        layoutManager = LinearLayoutManager(context!!)
        binding.rvMyFavourites.layoutManager = layoutManager
        favouriteAdapter = FavouriteAdapter(
            activity = activity!!,
            onCartClicked = ::onCartClicked,
            onSwipeOpened = { pos ->
                // Close the swipe layouts of the other visible rows
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                for (i in first..last) {
                    // The non-null assertion expects every position in the visible range to have a
                    // laid-out holder.
                    val holder = binding.rvMyFavourites.findViewHolderForLayoutPosition(i)!!
                    // Only the row at pos stays open: with pos 2 and rows 0 to 4 visible, rows 0,
                    // 1, 3 and 4 are closed.
                    if (pos != binding.rvMyFavourites.getChildAdapterPosition(holder.itemView)) {
                        if (holder is FavouriteVH) {
                            holder.swipeRl.close(true)
                        }
                    }
                }
            },
            onAction = { activity?.toWelcomeForLogin() },
            onRetry = ::getMyFavourites
        )
        binding.rvMyFavourites.adapter = favouriteAdapter
        binding.swipeRL.setOnRefreshListener {
            // Clearing first makes the loading state replace the old rows rather than sit below
            // them.
            favouriteAdapter.clear()
            getMyFavourites()
        }


        // The emitted value is ignored; the change event alone triggers the refetch.
        MemberRepo.observeFavourites().observe(viewLifecycleOwner, { _ ->
            if (!isUpdating && MemberRepo.isLoggedIn()) {
                favouriteAdapter.clear()
                getMyFavourites()
            }
        })

        MemberRepo.observeUser().observe(viewLifecycleOwner, {
            favouriteAdapter.clear()
            if (it != null) {
                setForMember()
            } else {
                setForAnonymous()
            }
        })
    }

    private fun setForMember() {
        binding.swipeRL.isEnabled = true
        getMyFavourites()
    }

    private fun setForAnonymous() {
        // Anonymous users get no pull-to-refresh, only the placeholder row that leads to login.
        binding.swipeRL.isEnabled = false
        favouriteAdapter.addItem(FavouriteAnonymousModel())
    }

    private fun getMyFavourites() {
        isUpdating = true
        favouriteAdapter.showLoading()
        // On success isUpdating stays true for 500 ms after the rows are shown, so favourites
        // changes in that window are ignored. On error it is cleared at once.
        coroutine(
            async = {
                val list = MemberRepo.getFavouritesAsync().await()
                // The user and favourites observers can both start a fetch: the last answer replaces the rows.
                favouriteAdapter.clear()
                if (list.isNotEmpty()) {
                    favouriteAdapter.addItems(list)
                } else {
                    favouriteAdapter.addItem(FavouriteNotFoundModel())
                }
                binding.swipeRL.isRefreshing = false
                delay(500)
                isUpdating = false
            },
            onError = {
                favouriteAdapter.showError(it.message)
                binding.swipeRL.isRefreshing = false
                isUpdating = false
            }
        )
    }

    private fun onCartClicked(variantId: Int) {
        // Navigation happens only after the add succeeds. A failure shows its message and stays on
        // this screen.
        coroutine(
            async = {
                MemberRepo.addToCartAsync(variantId, 1).await()
                requireActivity().toOrderCartConfirm()
            }, onError = {
                this@FavouritesFragment.error(it.message)
            })
    }
}
