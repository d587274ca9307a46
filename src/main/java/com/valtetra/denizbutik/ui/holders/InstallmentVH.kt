package com.valtetra.denizbutik.ui.holders

import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowInstallmentBinding

/**
 * Holds one installment option row's radio button and three text views, all read from its view
 * binding, so an adapter can fill them for each position.
 */
class InstallmentVH(binding: RowInstallmentBinding) : RecyclerView.ViewHolder(binding.root) {

    val rBtnInstallmentCount = binding.rBtnInstallmentCount
    val txtInstallmentCount = binding.txtInstallmentCount
    val mTxtPrice = binding.mTxtPrice
    val mTxtTotalPrice = binding.mTxtTotalPrice

}
