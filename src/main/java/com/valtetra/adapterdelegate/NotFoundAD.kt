/*
 * Shows a not-found message row in a delegate-based adapter. isForViewType claims positions
 * holding a NotFoundModel, onCreateViewHolder inflates ErrorNotFoundMatchParentBinding into a
 * NotFoundVH, and onBindViewHolder copies the model's message into that holder.
 */
package com.valtetra.adapterdelegate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.adapterdelegate.databinding.ErrorNotFoundMatchParentBinding
import com.valtetra.extentionlibrary.gone

class NotFoundAD(
    private val activity: Activity
) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is NotFoundModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ErrorNotFoundMatchParentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotFoundVH(binding)
    }

    override fun onBindViewHolder(
        items: List<IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // Both casts rely on the adapter calling this only after isForViewType returned true for
        // the same position; any other model type throws ClassCastException.
        val dataModel = items[position] as NotFoundModel
        val vh = holder as NotFoundVH
        vh.txtMessage.text = dataModel.message
        // gone() is applied on every bind, whatever the model holds.
        vh.txtRetry.gone()
    }
}
