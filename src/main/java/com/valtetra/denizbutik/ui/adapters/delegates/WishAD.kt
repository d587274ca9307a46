/*
 * Binds wish entries as rows with active and default switches, a definition, a status label and
 * edit, email and delete actions. Each action reads the item at the holder's current adapter
 * position and passes it to its callback; switch changes are first written into that model.
 * Listeners are detached before the switches are set, so only user toggles reach the callbacks.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.WishModel
import com.valtetra.denizbutik.databinding.RowWishBinding
import com.valtetra.denizbutik.ui.holders.WishVH
import com.valtetra.extentionlibrary.onClick

class WishAD(
    private val activity: Activity,
    private val onActiveChange: (WishVH, WishModel)-> Unit,
    private val onDefaultChange: (WishVH, WishModel)-> Unit,
    val onEdit: (WishVH, WishModel)-> Unit,
    val onEmailSend: (WishVH, WishModel)-> Unit,
    private val onDelete: (Int, WishModel)-> Unit) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean = items[position] is WishModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = WishVH(
        binding = RowWishBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = (holder as WishVH)
        val model = (items[position] as WishModel)
        // Detach listeners of a recycled holder so binding doesn't report a change
        vh.switchDefault.setOnCheckedChangeListener(null)
        vh.switchActive.setOnCheckedChangeListener(null)
        vh.switchDefault.isChecked = model.isDefault
        vh.switchActive.isChecked = model.isActive
        vh.txtDefinition.text = model.definition
        // The label follows isActive at bind time; a later toggle changes it only when the row is
        // bound again.
        vh.txtStatus.text = if(model.isActive) activity.getString(R.string.active) else activity.getString(R.string.passive)

        vh.txtEdit.onClick {
            val selectedModel = (items[vh.adapterPosition]) as WishModel
            onEdit(vh, selectedModel)
        }

        vh.txtSendEmail.onClick {
            onEmailSend(vh, items[vh.adapterPosition] as WishModel)
        }

        // Writes the new state into the list's own WishModel before calling back, so that item
        // already holds the change when onActiveChange runs.
        vh.switchActive.setOnCheckedChangeListener { _, isChecked ->
            val model = (items[vh.adapterPosition]) as WishModel
            model.isActive = isChecked
            onActiveChange(vh, model)
        }

        // Same write-then-notify order as the active switch, applied to isDefault.
        vh.switchDefault.setOnCheckedChangeListener { _, isChecked ->
            val model = (items[vh.adapterPosition]) as WishModel
            model.isDefault = isChecked
            onDefaultChange(vh, model)
        }

        vh.txtDelete.onClick {
            val pos = vh.adapterPosition
            // Delete passes the position rather than the holder, and skips clicks that arrive
            // while the holder maps to no item.
            if (pos != RecyclerView.NO_POSITION) onDelete(pos, items[pos] as WishModel)
        }
    }
}
