/*
 * Keeps direct references to the views of one order row, taken from its binding once; the binding
 * itself is not stored.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowOrderBinding
import com.valtetra.denizbutik.ui.widgets.MoneyTextView

class OrderVH(binding: RowOrderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The holder keeps no expanded flag, so any expand or collapse state must be tracked and
     * applied by the binding code.
     */
    val imViewExpandCollapse: ImageView = binding.imViewExpandCollapse
    val txtOrderNo: TextView = binding.txtOrderNo
    val mTxtAmount: MoneyTextView = binding.mTxtAmount
    val txtDate: TextView = binding.txtDate
    val txtPaymentMethod: TextView = binding.txtPaymentMethod
    val txtOrderStatus: TextView = binding.txtOrderStatus
}
