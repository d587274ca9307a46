/*
 * Hosts the two order lists in a ViewPager with tabs. OrdersPA supplies the pages through the
 * child fragment manager, and the tab titles are applied once the TabLayout is bound to the pager.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.FragmentOrdersBinding
import com.valtetra.denizbutik.ui.adapters.pagers.OrdersPA
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.ui.transformers.CubeTransformer
import com.valtetra.extentionlibrary.visible

class OrdersFragment : BaseFragment() {

    private var _binding: FragmentOrdersBinding? = null
    private val binding get() = _binding!!

    override fun getLayoutView(): View {
        _binding = FragmentOrdersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getTitleResId(): Int = R.string.fragment_orders

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        binding.viewPager.offscreenPageLimit = 1
        val pa = OrdersPA(childFragmentManager)
        binding.viewPager.adapter = pa

        // Tab setup is posted to run after layout. Titles are set after setupWithViewPager because
        // that call rebuilds the tabs from the adapter, and getTabAt(0) and getTabAt(1) need the
        // adapter to expose at least two pages.
        binding.tabLayout.post {
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.tabLayout.getTabAt(0)!!.text = getString(R.string.completed_orders)
            binding.tabLayout.getTabAt(1)!!.text = getString(R.string.paymentless_orders)
        }

        binding.viewPager.setPageTransformer(true, CubeTransformer())
    }
}
