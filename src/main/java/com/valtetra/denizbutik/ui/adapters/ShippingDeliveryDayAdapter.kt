/*
 * Shows one row per delivery day, each holding a nested list of time slots run by
 * ShippingDeliveryTimeAdapter, and stretches shorter rows to the tallest height measured so far.
 * Checking a time inside a row calls setSelected, which undoes the earlier day's pick and then
 * reports the day through onDaySelected. Each row's height is compared with the shared maxHeight,
 * either at bind time or after its next layout, and every resulting change is posted.
 */
package com.valtetra.denizbutik.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.DeliveryDayModel
import com.valtetra.denizbutik.databinding.RowDeliveryDayBinding

class ShippingDeliveryDayAdapter(
        private val days: List<DeliveryDayModel>,
        private val onDaySelected: (DeliveryDayModel) -> Unit
    ) : RecyclerView.Adapter<ShippingDeliveryDayAdapter.ShippingDeliveryDayVH>() {
    class ShippingDeliveryDayVH(val binding: RowDeliveryDayBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Day and holder of the last pick; setSelected reads both to undo that pick when another day
     * is chosen.
     */
    private var previousSelectedDay: DeliveryDayModel? = null
    private var previousVH: ShippingDeliveryDayVH? = null
    /**
     * Tallest row height seen so far, in pixels; the code here only ever raises it.
     */
    var maxHeight = 0



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingDeliveryDayVH {
        val binding = RowDeliveryDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShippingDeliveryDayVH(binding)
    }

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onBindViewHolder(holder: ShippingDeliveryDayVH, position: Int) {
        val model = days[position]
        val context = holder.binding.root.context
        holder.binding.txtDay.text = model.dayStr
        holder.binding.rvTimes.setHasFixedSize(true)
        holder.binding.rvTimes.layoutManager = LinearLayoutManager(context)
        // A new time adapter is built on every bind, so the checked look of a time comes from its
        // isSelected flag, not from an earlier adapter. The time given to the lambda is ignored;
        // only the holder is passed on.
        holder.binding.rvTimes.adapter = ShippingDeliveryTimeAdapter(model.deliveryTimes) {
            setSelected(holder)
        }

        val view = holder.binding.rrvContent
        // A recycled or rebound row may still carry a stretched height; going back to WRAP_CONTENT
        // lets the next measure give its natural height.
        if (view.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            view.layoutParams = view.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }

        // All rows share the tallest height: a taller row refreshes the rows before it,
        // a shorter row is stretched to maxHeight.
        if (view.isLaidOut && !view.isLayoutRequested) {
            val viewHeight = view.height
            if(viewHeight > maxHeight) {
                maxHeight =  viewHeight
                // The loop stops at position - 1, so row 0 notifies nothing. Example: rows of 100
                // and 140 px; binding row 1 raises maxHeight from 100 to 140 and rebinds row 0,
                // which measures 100 and is stretched to 140.
                val position = holder.adapterPosition
                for (i in 0..position - 1) {
                    // Change notifications and size changes are posted so they run after the
                    // current bind and layout pass.
                    view.post {
                        notifyItemChanged(i)
                    }

                }
            }
            else if (viewHeight < maxHeight) {
                view.post {
                    val layoutParams = holder.binding.rrvContent.layoutParams
                    layoutParams.height = maxHeight
                    holder.binding.rrvContent.layoutParams = layoutParams
                }
            }
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so each bind measures only once and listeners do not pile up
                    // on a recycled view.
                    view.removeOnLayoutChangeListener(this)
                    val viewHeight = view.height
                    if(viewHeight > maxHeight) {
                        maxHeight =  viewHeight
                        val position = holder.adapterPosition
                        for (i in 0..position - 1) {
                            view.post {
                                notifyItemChanged(i)
                            }

                        }
                    }
                    else if (viewHeight < maxHeight) {
                        view.post {
                            val layoutParams = holder.binding.rrvContent.layoutParams
                            layoutParams.height = maxHeight
                            holder.binding.rrvContent.layoutParams = layoutParams
                        }
                    }
                }
            })
        }
    }



    private fun setSelected(vh: ShippingDeliveryDayVH) {
        val model = days[vh.adapterPosition]

        // Rows are matched by dateStr. Picking another time within the same day leaves the reset
        // to the time adapter itself. Another day's pick also clears the earlier day's time flags,
        // so that day shows no time checked when its row is bound again.
        if(previousSelectedDay?.dateStr != model.dateStr)
            previousSelectedDay?.deliveryTimes?.forEach { it.isSelected = false }
        // Reset only if the stored holder still shows the previously picked day, since a recycled
        // holder may now show a different day.
        if(previousSelectedDay?.dateStr != model.dateStr &&
            previousVH?.adapterPosition?.let { days.getOrNull(it)?.dateStr } == previousSelectedDay?.dateStr)
            (previousVH?.binding?.rvTimes?.adapter as? ShippingDeliveryTimeAdapter)?.reset()

        // Remember this pick for the next change of day; the chosen time itself is carried only by
        // its isSelected flag.
        previousSelectedDay = model
        previousVH = vh
        onDaySelected.invoke(model)
    }
}
