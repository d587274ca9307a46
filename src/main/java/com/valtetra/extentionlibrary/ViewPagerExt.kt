/*
 * Adds a ViewPager listener that forwards only the selected page index to action; each call adds
 * another listener.
 */
package com.valtetra.extentionlibrary

import androidx.viewpager.widget.ViewPager

inline fun <T : ViewPager> T.onPageChanged(crossinline action: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(position: Int) {
            action.invoke(position)
        }

    })
}
