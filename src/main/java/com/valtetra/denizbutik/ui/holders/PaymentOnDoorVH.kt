/*
 * Exposes the radio button and price view of one PaymentOnDoor row; checked state lives only in
 * the radio button.
 */
package com.valtetra.denizbutik.ui.holders

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.databinding.RowPaymentOnDoorBinding
import com.valtetra.denizbutik.ui.widgets.MoneyTextView

class PaymentOnDoorVH(binding: RowPaymentOnDoorBinding) : RecyclerView.ViewHolder(binding.root) {
    val rBtnPaymentType: RadioButton = binding.rBtnPaymentType
    val mTxtPrice: MoneyTextView = binding.mTxtPrice
}
