/*
 * Holds the views of one wish row from RowWishBinding: two switches plus the definition, status,
 * edit, send-email and delete texts, so an adapter can bind and wire each one.
 */
package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.denizbutik.databinding.RowWishBinding

class WishVH(binding: RowWishBinding) :  RecyclerView.ViewHolder(binding.root) {

    //region View

    val switchDefault = binding.switchDefault
    val switchActive = binding.switchActive
    val txtDefinition = binding.txtDefinition
    val txtStatus = binding.txtStatus
    val txtEdit = binding.txtEdit
    val txtSendEmail = binding.txtSendEmail
    val txtDelete = binding.txtDelete

    //endregion
}
