/*
 * Supplies two fixed order tabs as new fragments: completed orders at position 0 and the
 * Paymentless list at position 1.
 */
package com.valtetra.denizbutik.ui.adapters.pagers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.valtetra.denizbutik.ui.fragments.account.OrdersSubFragment

class OrdersPA(fm : FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return OrdersSubFragment.newInstanceForCompleted()
            1 -> return OrdersSubFragment.newInstanceForPaymentless()
            else -> throw UnsupportedOperationException()
        }
    }

    override fun getCount(): Int = 2

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so both
     * fragments are rebuilt at that point.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

}
