/*
 * Renders support tickets in the delegate adapter: it claims positions holding a
 * SupportTicketModel, inflates the row through view binding and copies the ticket's status,
 * message and subject into text views. It keeps no state and sets no listeners, so each bind
 * rewrites all three fields.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.SupportTicketModel
import com.valtetra.denizbutik.databinding.RowSupportDemandBinding
import com.valtetra.denizbutik.ui.holders.SupportDemandVH

class SupportDemandsAD
    : AdapterDelegate<List<IDiffUtil>> {
        override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean = items[position] is SupportTicketModel

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = SupportDemandVH(
            binding = RowSupportDemandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
            val vh = (holder as SupportDemandVH)
            val model = items[position] as SupportTicketModel
            vh.txtStatus.text = model.status
            vh.txtMessage.text = model.message
            // The topic view shows the ticket's subject field.
            vh.txtTopic.text = model.subject

        }
    }
