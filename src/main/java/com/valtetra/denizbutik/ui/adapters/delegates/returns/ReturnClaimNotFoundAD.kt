/*
 * Fills the shared NotFoundVH empty-state layout for a ReturnNotFoundModel row with the return
 * icon, the not-found title and description, and a new-request button wired to onAdd. The delegate
 * sets every visible piece on each bind, so the same holder class can serve other not-found cases
 * with different content.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.returns

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ReturnNotFoundModel
import com.valtetra.denizbutik.databinding.NotFoundBinding
import com.valtetra.denizbutik.ui.holders.NotFoundVH
import com.valtetra.extentionlibrary.visible

class ReturnClaimNotFoundAD(private val activity: Activity, private val onAdd: () -> Unit) :
    AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean = items[position] is ReturnNotFoundModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = NotFoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotFoundVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as NotFoundVH
        val model = (items[position] as ReturnNotFoundModel)

        // NotFoundVH is generic, so every bind sets the image and all texts for the returns case
        // instead of relying on layout defaults.
        vh.imView.setImageResource(R.drawable.vector_return)
        vh.txtTitle.setText(R.string.not_found_return_claim)
        vh.txtDescription.setText(R.string.not_found_return_claim_description)
        vh.btnAction.setTitle(R.string.new_request)
        // The button is made visible here because this case needs the action; its default
        // visibility in the layout is not assumed.
        vh.btnAction.visible()
        vh.btnAction.setOnClickListener { onAdd.invoke() }
    }
}
