package com.valtetra.denizbutik.ui.transformers

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page transformer base: subclasses transform each page in onTransform. Unless paging is enabled,
 * a page is held in place against the pager's scroll, so only onTransform moves it.
 */
abstract class BaseTransformer : ViewPager.PageTransformer {

    protected abstract fun onTransform(view: View, position: Float)

    protected open fun isPagingEnabled(): Boolean = false

    override fun transformPage(page: View, position: Float) {
        page.translationX = if (isPagingEnabled()) 0f else -page.width * position
        onTransform(page, position)
    }
}
