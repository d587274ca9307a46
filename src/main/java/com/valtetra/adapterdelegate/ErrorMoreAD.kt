/*
 * Supplies the error row appended after existing items: it matches ErrorMoreRowModel positions,
 * inflates the more-row error layout, and on bind sets the message and hooks the retry text to
 * onReTry.
 */
package com.valtetra.adapterdelegate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.adapterdelegate.databinding.ErrorMoreRowBinding
import com.valtetra.extentionlibrary.onClick

class ErrorMoreAD(private val activity: Activity, private val onReTry:()->Unit) : AdapterDelegate<List<IDiffUtil>> {
    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is ErrorMoreRowModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ErrorMoreRowBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ErrorMoreRowVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val data = items[position] as ErrorMoreRowModel
        val mHolder = holder as ErrorMoreRowVH
        mHolder.txtMessage.text = data.message
        // The retry handler is set again on every bind, so a recycled holder calls onReTry for
        // whichever error row it now shows.
        mHolder.txtRetry.onClick { onReTry.invoke() }
    }
}
