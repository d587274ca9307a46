/*
 * Renders the ReturnAddModel row of a returns list as a button that starts a new return claim by
 * calling the onAdd callback the owner supplied.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.returns

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.data.models.ReturnAddModel
import com.valtetra.denizbutik.databinding.RowReturnClaimAddBinding
import com.valtetra.denizbutik.ui.holders.returns.ReturnClaimAddVH

/**
 * The same onAdd callback serves every row this delegate binds; the row reads nothing from its
 * bound model.
 */
class ReturnClaimAddAD(private val activity: Activity, private val onAdd: () -> Unit) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean = items[position] is ReturnAddModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RowReturnClaimAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReturnClaimAddVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as ReturnClaimAddVH
        val model = (items[position] as ReturnAddModel)
        // setOnClickListener replaces any earlier listener, so a recycled holder calls onAdd just
        // once per click.
        vh.btnAddReturnClaim.setOnClickListener { onAdd.invoke() }
    }
}
