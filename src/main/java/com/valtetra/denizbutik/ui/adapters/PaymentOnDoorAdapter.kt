/*
 * Offers the two pay-at-door options, cash and card, as radio rows built from a ShippingModel, and
 * reports the chosen one through onSelect. The init block builds a fixed two-item list whose price
 * and active flag come from the shipping model; onBindViewHolder picks each label by value code
 * and enables the radio only for active options. Selection is held in each PaymentTypeModel's
 * isSelected flag, and setChecked clears the other flagged options and redraws their rows.
 */
package com.valtetra.denizbutik.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.PaymentTypeModel
import com.valtetra.denizbutik.data.models.ShippingModel
import com.valtetra.denizbutik.databinding.RowPaymentOnDoorBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.ui.holders.PaymentOnDoorVH

class PaymentOnDoorAdapter(
    private val activity: AppCompatActivity,
    shipping: ShippingModel,
    private val onSelect: (PaymentTypeModel) -> Unit
) :
    RecyclerView.Adapter<PaymentOnDoorVH>() {

    /**
     * Holds two entries after init, in this order: index 0 is cash with value 2, index 1 is card
     * with value 3; setDefault and getDefault depend on this order.
     */
    private val paymentTypes: MutableList<PaymentTypeModel>

    init {
        paymentTypes = mutableListOf()
        paymentTypes.add(
            PaymentTypeModel(
                2,
                "KapidaOdemeNakit",
                shipping.payAtTheDoorPrice,
                shipping.isPayAtTheDoor
            )
        )
        paymentTypes.add(
            PaymentTypeModel(
                3,
                "KapidaOdemeKrediKarti",
                shipping.payAtTheDoorCreditCardPrice,
                shipping.isPayAtTheDoorAtPos
            )
        )
    }

    override fun onBindViewHolder(holder: PaymentOnDoorVH, position: Int) {
        val model = paymentTypes[position]
        holder.rBtnPaymentType.isChecked = model.isSelected
        // The value code set in init picks the label; any other code throws NotImplementedError
        // with that code as its message.
        when (model.value) {
            2 -> {
                holder.rBtnPaymentType.text = activity.getString(R.string.payment_at_door_cash)
                holder.mTxtPrice.setAmount(model.amount, CurrencyEnum.TRY.present)
            }
            3 -> {
                holder.rBtnPaymentType.text = activity.getString(R.string.payment_at_door_credit_card)
                holder.mTxtPrice.setAmount(model.amount, CurrencyEnum.TRY.present)
            }
            else -> throw NotImplementedError(model.value.toString())
        }
        if (model.isActive) {
            holder.rBtnPaymentType.isEnabled = true
            holder.rBtnPaymentType.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    // setChecked skips this position, so clearing the other options before
                    // flagging this one leaves only this option selected.
                    setChecked(holder.adapterPosition)
                    paymentTypes[holder.adapterPosition].isSelected = true
                    onSelect.invoke(paymentTypes[holder.adapterPosition])
                }
            }
        } else {
            holder.rBtnPaymentType.isEnabled = false
        }
    }

    override fun getItemCount(): Int {
        return paymentTypes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOnDoorVH {
        val binding = RowPaymentOnDoorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentOnDoorVH(binding)
    }

    fun setDefault() {
        // Flags the cash option at index 0 and clears the card option without calling onSelect;
        // callers can read the chosen model from getDefault.
        paymentTypes[0].isSelected = true
        setChecked(0)
    }

    fun getDefault(): PaymentTypeModel {
        // Returns the cash option whatever is selected, since index 0 is fixed by init.
        return paymentTypes[0]
    }

    private fun setChecked(position: Int) {
        paymentTypes.indices.forEach {
            if (position != it && paymentTypes[it].isSelected) {
                paymentTypes[it].isSelected = false
                notifyItemChanged(it)
            }
        }
    }
}
