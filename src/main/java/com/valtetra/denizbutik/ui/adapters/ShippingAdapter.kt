/*
 * Lists shipping companies as radio rows with a TRY price and, for companies that offer delivery
 * days, a collapsible nested list of days. The selection is kept in the models' isSelected flags
 * and in previousVH. Checking a radio runs setSelected, which unchecks the previous row, moves the
 * flag and reports the company through onShippingTypeSelect. Until the first selection, binding
 * position 0 posts a click on its radio, so the first company is chosen by default. The chosen day
 * is stored in selectedDay and read back by getDeliveryDay.
 */
package com.valtetra.denizbutik.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.data.models.DeliveryDayModel
import com.valtetra.denizbutik.data.models.ShippingModel
import com.valtetra.denizbutik.databinding.RowShippingSelectionBinding
import com.valtetra.denizbutik.enums.CurrencyEnum

class ShippingAdapter(
    private val list: List<ShippingModel>,
    private val onShippingTypeSelect: (ShippingModel) -> Unit
) : RecyclerView.Adapter<ShippingAdapter.ShippingVH>() {

    /**
     * This becomes true on the first selection and then stays true, which stops the automatic
     * click on position 0.
     */
    private var isSelected = false

    /**
     * Holds the most recently selected holder, so it can be unchecked and collapsed directly when
     * another row is chosen.
     */
    private var previousVH: ShippingVH? = null

    private var selectedDay: DeliveryDayModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingVH {
        val view = RowShippingSelectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShippingVH(view)
    }

    override fun onBindViewHolder(holder: ShippingVH, position: Int) {
        val model = list[position]
        val context = holder.binding.root.context

        holder.binding.rBtnShippingCompany.text = model.cargoCompanyName
        holder.binding.mTxtPrice.setAmount(model.cargoPrice, CurrencyEnum.TRY.present)

        // The listener is removed before isChecked is set, so restoring the state of a recycled
        // holder does not trigger setSelected.
        holder.binding.rBtnShippingCompany.setOnCheckedChangeListener(null)
        holder.binding.rBtnShippingCompany.isChecked = model.isSelected

        holder.binding.rBtnShippingCompany.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setSelected(holder)
            }
        }

        if (!isSelected && position == 0) {
            holder.binding.root.post {
                holder.binding.rBtnShippingCompany.performClick()
            }
        }

        if (model.deliveryDays.isNotEmpty()) {
            holder.binding.rvDeliveryDays.setHasFixedSize(true)
            holder.binding.rvDeliveryDays.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            // A new day adapter is built on every bind. Its callback writes into this adapter's
            // single selectedDay, which all rows share.
            val deliveryDayAdapter = ShippingDeliveryDayAdapter(model.deliveryDays) { selectedDay ->
                this.selectedDay = selectedDay
            }
            holder.binding.rvDeliveryDays.adapter = deliveryDayAdapter
            if (model.isSelected) {
                holder.binding.expansionLayoutDays.expand(false)
            } else {
                holder.binding.expansionLayoutDays.collapse(false)
            }
        } else {
            holder.binding.expansionLayoutDays.collapse(false)
        }
    }

    override fun getItemCount(): Int = list.size

    private fun setSelected(vh: ShippingVH) {
        isSelected = true
        // Clearing the day means the new company needs a fresh pick, so getDeliveryDay returns
        // null until a day is tapped again.
        selectedDay = null
        previousVH?.binding?.expansionLayoutDays?.collapse(true)
        previousVH?.binding?.rBtnShippingCompany?.isChecked = false

        list.forEach { selection ->
            selection.isSelected = false
        }

        list[vh.adapterPosition].isSelected = true

        if (list[vh.adapterPosition].deliveryDays.isNotEmpty()) {
            vh.binding.expansionLayoutDays.expand(true)
        } else {
            vh.binding.expansionLayoutDays.collapse(true)
        }

        previousVH = vh

        onShippingTypeSelect(list[vh.adapterPosition])
    }

    fun getDeliveryDay(): DeliveryDayModel? {
        // This returns null when no company is selected or the selected one has no delivery days.
        // Otherwise it returns the last tapped day, which can still be null.
        return if (list.firstOrNull { it.isSelected }?.deliveryDays.isNullOrEmpty()) {
            null
        } else {
            selectedDay
        }
    }

    inner class ShippingVH(val binding: RowShippingSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
