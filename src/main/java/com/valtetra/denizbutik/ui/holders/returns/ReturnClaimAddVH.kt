/*
 * Holds a return-claim row that exposes only the btnAddReturnClaim view, so an adapter can attach
 * its handler.
 */
package com.valtetra.denizbutik.ui.holders.returns

import androidx.recyclerview.widget.RecyclerView

import com.valtetra.denizbutik.databinding.RowReturnClaimAddBinding

class ReturnClaimAddVH(binding: RowReturnClaimAddBinding) :  RecyclerView.ViewHolder(binding.root) {

    //region View

    val btnAddReturnClaim = binding.btnAddReturnClaim

    //endregion
}
