/*
 * Caches the topic, status and message text views of one support demand row; no formatting is
 * applied to them here.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowSupportDemandBinding

class SupportDemandVH(binding: RowSupportDemandBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtTopic: TextView = binding.txtTopic
    val txtStatus: TextView = binding.txtStatus
    val txtMessage: TextView = binding.txtMessage
}
