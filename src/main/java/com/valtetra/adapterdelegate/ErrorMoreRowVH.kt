/*
 * Exposes the message and retry text views of the more-row error binding for ErrorMoreAD to fill.
 */
package com.valtetra.adapterdelegate

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.adapterdelegate.databinding.ErrorMoreRowBinding

class ErrorMoreRowVH(binding: ErrorMoreRowBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtMessage: TextView = binding.txtMessage
    val txtRetry: TextView = binding.txtRetry
}
