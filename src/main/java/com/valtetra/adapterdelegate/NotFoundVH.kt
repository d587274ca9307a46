/*
 * Keeps the message and retry TextViews from the binding so NotFoundAD can set them, with the
 * binding's root as item view.
 */
package com.valtetra.adapterdelegate

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.adapterdelegate.databinding.ErrorNotFoundMatchParentBinding

class NotFoundVH(
    binding: ErrorNotFoundMatchParentBinding
) : RecyclerView.ViewHolder(binding.root) {
    val txtMessage: TextView = binding.txtMessage
    val txtRetry: TextView = binding.txtRetry
}
