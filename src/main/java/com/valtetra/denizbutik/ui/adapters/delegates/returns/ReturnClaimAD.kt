/*
 * Binds each ReturnClaimModel in a returns list to a row with its order number, added date,
 * waiting quantity, amount with currency and payment type. The claim's currency code is first
 * mapped through CurrencyEnum.getCurrency and given with the amount to the amount view. Tapping
 * the row opens the return detail screen for that claim.
 */
package com.valtetra.denizbutik.ui.adapters.delegates.returns

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ReturnClaimModel
import com.valtetra.denizbutik.databinding.RowReturnClaimBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.toReturnDetail
import com.valtetra.denizbutik.utils.DateUtil
import com.valtetra.extentionlibrary.format
import com.valtetra.extentionlibrary.onClick

class ReturnClaimAD(private val activity: Activity) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean = items[position] is ReturnClaimModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RowReturnClaimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReturnClaimVH(binding)
    }

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as ReturnClaimVH
        val model = (items[position] as ReturnClaimModel)
        // Resolved once per bind and used only by the amount view.
        val currency = CurrencyEnum.getCurrency(model.currency)

        vh.binding.run {
            txtOrderNo.text = model.orderId.toString()
            txtAddedDate.text = DateUtil.getFormattedDateStrWithHour(model.dateAdded)
            // The waiting quantity is passed through format(2) and inserted into the
            // input_amount_product_waiting string resource.
            txtWaitingQuantity.text = activity.getString(R.string.input_amount_product_waiting, model.waitingQuantity.format(2))
            // The amount is converted to Double before it reaches setAmount.
            mTxtAmount.setAmount(model.amount.toDouble(), currency)
            txtPaymentType.text = model.paymentType

            // The clicked claim is the model bound to this holder in this bind.
            root.onClick { activity.toReturnDetail(model) }
        }
    }

    /**
     * Keeps the whole binding so onBindViewHolder can reach every view through binding.run.
     */
    class ReturnClaimVH(val binding: RowReturnClaimBinding) : RecyclerView.ViewHolder(binding.root)
}
