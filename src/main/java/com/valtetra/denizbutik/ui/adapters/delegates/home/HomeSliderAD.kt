/*
 * Shows a home-feed block that is a HomeBlockModel of type 1 as a looping image slider with a page
 * indicator. The delegating adapter calls isForViewType to claim the row, onCreateViewHolder to
 * inflate RowHomeSliderBinding into a HomeSliderVH, and onBindViewHolder, which casts the item to
 * HomeType1Model and passes its slider list to bindData. Each bind builds a new pager adapter,
 * sizes the indicator, links page changes to the indicator and then fades out the loading overlay.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.HomeBlockModel
import com.valtetra.denizbutik.data.models.HomeSliderModel
import com.valtetra.denizbutik.databinding.RowHomeSliderBinding
import com.valtetra.denizbutik.libs.loopingviewpager.LoopingViewPager
import com.valtetra.denizbutik.ui.adapters.HomeSliderPA
import com.valtetra.denizbutik.ui.holders.HomeSliderVH
import com.valtetra.extentionlibrary.hideAlpha
import org.koin.core.component.KoinComponent

class HomeSliderAD(private val activity: Activity) : AdapterDelegate<List<IDiffUtil>>, KoinComponent {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is HomeBlockModel && (items[position] as HomeBlockModel).type == 1
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RowHomeSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeSliderVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) = bindData(holder as HomeSliderVH, (items[position] as HomeBlockModel.HomeType1Model).data)

    private fun bindData(vh: HomeSliderVH, sliders: List<HomeSliderModel>) {
        val pa = HomeSliderPA(activity, sliders, true)
        vh.viewpager.adapter = pa
        // The count is read only after the new adapter is assigned, so it matches this block's
        // sliders rather than the previous row's.
        vh.pageIndicatorView.count = vh.viewpager.indicatorCount

        vh.viewpager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
            }

            override fun onIndicatorPageChange(newIndicatorPosition: Int) {
                // Only whole page changes move the indicator; the progress callback above is left
                // empty.
                vh.pageIndicatorView.selection = newIndicatorPosition
            }
        })

        // The overlay fades only after the pager and indicator are wired.
        vh.flLoading.hideAlpha()
    }
}
