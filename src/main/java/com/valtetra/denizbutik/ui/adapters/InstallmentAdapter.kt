/*
 * Lists installment plans as radio rows and reports each newly chosen plan through onSelect.
 * Selection lives in each model's isSelected flag: the checked listener flags the tapped plan,
 * setChecked clears every other flagged plan and redraws its row, and onBindViewHolder restores
 * the radio state from the flag. When the list holds a single plan and none is flagged, binding
 * clicks that row so it is selected at once.
 */
package com.valtetra.denizbutik.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.InstallmentPriceModel
import com.valtetra.denizbutik.databinding.RowInstallmentBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.ui.holders.InstallmentVH

class InstallmentAdapter(
    private val activity: AppCompatActivity,
    private val list: List<InstallmentPriceModel>,
    private val onSelect: (InstallmentPriceModel) -> Unit
) : RecyclerView.Adapter<InstallmentVH>() {

    override fun onBindViewHolder(holder: InstallmentVH, position: Int) {
        val model = list[position]
        holder.rBtnInstallmentCount.text = activity.getString(R.string.input_installment_count, model.installmentNumber)
        holder.mTxtPrice.setAmount(model.installmentPrice, CurrencyEnum.TRY.present)
        holder.mTxtTotalPrice.setAmount(model.totalPrice, CurrencyEnum.TRY.present)
        holder.rBtnInstallmentCount.isChecked = model.isSelected
        holder.txtInstallmentCount.text = "${model.installmentNumber} x"
        holder.rBtnInstallmentCount
            .setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    val selectedItem = list[holder.adapterPosition]
                    selectedItem.isSelected = true
                    // setChecked skips this position, so only the other rows that were flagged are
                    // cleared and rebound.
                    setChecked(holder.adapterPosition)
                    onSelect.invoke(selectedItem)
                }
            }
        // Auto-select the only available option when nothing is selected yet
        if (position == 0 && list.size == 1) {
            // Returning when a plan is already flagged stops each rebind of the single row from
            // clicking it again and calling onSelect again.
            if (list.any { it.isSelected }) return
            // Clicking an unchecked radio button checks it, which runs the listener above, so the
            // plan is flagged and onSelect receives it.
            holder.rBtnInstallmentCount.performClick()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentVH {
        val binding = RowInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstallmentVH(binding)
    }

    private fun setChecked(position: Int) {
        // Example: with items 0 and 2 flagged and position 2, item 0 is cleared and notified while
        // item 2 keeps its flag.
        list.indices.forEach {
            if (position != it && list[it].isSelected) {
                list[it].isSelected = false
                notifyItemChanged(it)
            }
        }
    }
}
