/*
 * Keeps references to one address row's views, read once from its view binding when the holder is
 * built, so a RecyclerView adapter can set texts and attach click handlers per position.
 */
package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowAddressBinding

class AddressVH(binding: RowAddressBinding) : RecyclerView.ViewHolder(binding.root) {

    val txtName = binding.txtName
    val txtReceiverName = binding.txtReceiverName
    val txtPhone = binding.txtPhone
    val txtAddress = binding.txtAddress
    val txtCountyCity = binding.txtCountyCity
    val rBtnIsDefault = binding.rBtnIsDefault
    val llDelete = binding.llDelete
    val llEdit = binding.llEdit
    val txtSelect = binding.txtSelect

}
