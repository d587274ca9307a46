/*
 * Holds the message and retry text views taken from the inflated error binding, so the delegate
 * can fill them on bind.
 */
package com.valtetra.adapterdelegate

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.adapterdelegate.databinding.ErrorNotFoundMatchParentBinding

class ErrorMatchParentVH(binding: ErrorNotFoundMatchParentBinding) : RecyclerView.ViewHolder(binding.root) {
    val txtMessage: TextView = binding.txtMessage
    val txtRetry: TextView = binding.txtRetry
}
