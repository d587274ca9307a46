/*
 * Binds one radio button per delivery time and keeps one time selected, both in the models'
 * isSelected flags and on screen. Each bind restores a button from its flag; a checked button
 * calls setSelected, which unchecks the previous holder, moves the flag and reports the time.
 * reset lets the day adapter clear the on-screen check.
 */
package com.valtetra.denizbutik.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.DeliveryTimeModel
import com.valtetra.denizbutik.databinding.RowDeliveryTimeBinding

class ShippingDeliveryTimeAdapter(
    private val times: List<DeliveryTimeModel>,
    private val onTimeSelect: (DeliveryTimeModel) -> Unit
) : RecyclerView.Adapter<ShippingDeliveryTimeAdapter.ShippingDeliveryTimeVH>() {
    class ShippingDeliveryTimeVH(val binding: RowDeliveryTimeBinding) : RecyclerView.ViewHolder(binding.root)
    private var previousVH: ShippingDeliveryTimeVH? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingDeliveryTimeVH {
        val binding = RowDeliveryTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShippingDeliveryTimeVH(binding)
    }

    override fun getItemCount(): Int {
        return times.size
    }

    override fun onBindViewHolder(holder: ShippingDeliveryTimeVH, position: Int) {
        val model = times[position]
        val binding = holder.binding
        val context = holder.binding.root.context
        holder.binding.rBtnTime.text = model.time
        // The old listener is detached before isChecked is restored, or restoring state on a
        // recycled holder would fire setSelected for a row the user never touched.
        holder.binding.rBtnTime.setOnCheckedChangeListener(null)
        holder.binding.rBtnTime.isChecked = model.isSelected
        if (model.isAvailable) {
            binding.rBtnTime.isEnabled = true
            binding.rBtnTime.setTextColor(ContextCompat.getColor(context, R.color.gray_16))
            binding.flTime.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        } else {
            binding.rBtnTime.isEnabled = false
            binding.rBtnTime.setTextColor(ContextCompat.getColor(context, R.color.gray_14))
            binding.flTime.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_4))
        }

        holder.binding.rBtnTime.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked)
                setSelected(holder)
        }
    }

    fun reset() {
        // Clears only the button; the isSelected flags are left as they are.
        previousVH?.binding?.rBtnTime?.isChecked = false
    }


    private fun setSelected(vh: ShippingDeliveryTimeVH) {
        if (previousVH != vh)
            previousVH?.binding?.rBtnTime?.isChecked = false

        // Clearing every flag and then setting one leaves exactly one time selected in this list.
        times.forEach { it.isSelected = false }
        times[vh.adapterPosition].isSelected = true
        previousVH = vh
        onTimeSelect.invoke(times[vh.adapterPosition])
    }
}
