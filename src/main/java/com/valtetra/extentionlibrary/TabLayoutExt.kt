/*
 * The callback gets the position of each newly selected tab. Reselecting the current tab and
 * unselecting a tab are both ignored.
 */
package com.valtetra.extentionlibrary

import com.google.android.material.tabs.TabLayout

fun <T : TabLayout> T.onTabChanged(onTabChanged: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabChanged.invoke(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    })
}
