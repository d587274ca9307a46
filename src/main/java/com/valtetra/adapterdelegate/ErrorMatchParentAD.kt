/*
 * Supplies the full-size error row: it claims positions holding an ErrorMatchParentModel, inflates
 * the error layout through its binding, and on bind shows the model's message and wires the retry
 * text to the onReTry callback given at construction.
 */
package com.valtetra.adapterdelegate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.adapterdelegate.databinding.ErrorNotFoundMatchParentBinding
import com.valtetra.extentionlibrary.onClick

class ErrorMatchParentAD(private val activity: Activity, private val onReTry:()->Unit) : AdapterDelegate<List<IDiffUtil>> {
    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is ErrorMatchParentModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ErrorNotFoundMatchParentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ErrorMatchParentVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        // Both casts rely on the manager having chosen this delegate through isForViewType and the
        // holder's view type.
        val data = items[position] as ErrorMatchParentModel
        val mHolder = holder as ErrorMatchParentVH
        mHolder.txtMessage.text = data.message
        mHolder.txtRetry.onClick { onReTry.invoke() }
    }
}
