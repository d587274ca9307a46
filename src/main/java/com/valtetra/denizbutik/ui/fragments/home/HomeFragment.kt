/*
 * Shows the home screen as a single vertical list whose first row is a search bar, followed by
 * content blocks loaded from ContentRepo. init wires the adapter to the RecyclerView and then
 * calls getBlocks, which replaces the list with a loading state and fills it from a coroutine once
 * the blocks arrive. A failed load is shown through the adapter's error state with the exception
 * message. The binding lives only between getLayoutView and destroyBinding.
 */
package com.valtetra.denizbutik.ui.fragments.home

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.HomeSearchModel
import com.valtetra.denizbutik.data.models.IHome
import com.valtetra.denizbutik.data.repos.ContentRepo
import com.valtetra.denizbutik.databinding.FragmentHomeBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.ui.adapters.delegates.home.HomeAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment

class HomeFragment : BaseFragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null view of _binding; it throws if read before getLayoutView or after destroyBinding
     * has cleared it.
     */
    private val binding
        get() = _binding!!

    private lateinit var homeAdapter: HomeAdapter

    override fun getLayoutView(): View {
        _binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        binding.rvHome.setHasFixedSize(false)
        homeAdapter = HomeAdapter(requireActivity()) {
        }
        binding.rvHome.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHome.adapter = homeAdapter

        getBlocks()
    }

    private fun getBlocks() {
        // Clearing first keeps a reload from showing old blocks alongside the loading row.
        homeAdapter.clear()
        homeAdapter.showLoading()
        coroutine(
            async = {
                // Search bar first, then the blocks grouped by type in display order
                homeAdapter.setItems(
                    ArrayList<IHome>().apply {
                        add(HomeSearchModel())
                        ContentRepo.getHomeAsync().await().also {
                            addAll(it.filter { it.type == 1 })
                            addAll(it.filter { it.type == 2 })
                            // Type 4 blocks are kept only when their order is 8; every other type
                            // 4 block is dropped. Blocks of types 3,1,4(order 8),4(order 2),5,2
                            // end up as search bar,1,2,4(order 8),3,5, and any type not listed
                            // never appears.
                            addAll(it.filter { it.type == 4 && it.order == 8 })

                            addAll(it.filter { it.type == 3 })
                            addAll(it.filter { it.type == 5 })
                        }
                    }
                )
            },
            onError = {
                homeAdapter.showError(it.message)
            }
        )
    }

    @StringRes
    override fun getTitleResId(): Int = R.string.fragment_home
}
