/*
 * Shows gift voucher rows: it claims GiftVoucherModel items, inflates RowGiftTokenBinding into the
 * inner GiftVoucherVH, and binds the code, minimum cart amount, discount, remaining uses,
 * formatted start and end dates, and an info line. A long press on the code or on the whole card
 * copies the voucher code to the clipboard.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.GiftVoucherModel
import com.valtetra.denizbutik.databinding.RowGiftTokenBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.utils.ClipboardUtil
import com.valtetra.denizbutik.utils.DateUtil
import com.valtetra.extentionlibrary.format

class GiftVoucherAD : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int): Boolean {
        return items[position] is GiftVoucherModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val binding = RowGiftTokenBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return GiftVoucherVH(binding)
    }

    override fun onBindViewHolder(
        items: List<IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        holder as GiftVoucherVH
        // The cast holds because isForViewType routes only GiftVoucherModel positions to this
        // delegate.
        val model = (items[position] as GiftVoucherModel)

        val currency = CurrencyEnum.getCurrency("")
        val context = holder.binding.root.context
        holder.binding.txtTokenCode.text = model.code

        holder.binding.mTxtMin.setAmount(model.minCartAmount,currency)
        holder.binding.mTxtTokenValue.setAmount(model.discountAmount,currency)
        holder.binding.txtUsableNumber.text = model.useCountLeft.toString()

        holder.binding.txtStartDate.text = context.getString(R.string.input_start_date,DateUtil.getFormattedDateStrWithHour(model.startDate))
        holder.binding.txtExpireDate.text = context.getString(R.string.input_expire_date,DateUtil.getFormattedDateStrWithHour(model.endDate))

        // The info text uses the minimum cart amount formatted with format(2), followed by the
        // currency and inserted into the string resource.
        holder.binding.txtInfo.text = context.getString(R.string.input_min_voucher_info, model.minCartAmount.format(2) +" $currency")


        holder.binding.txtTokenCode.setOnLongClickListener {
            val pos = holder.adapterPosition
            // Returning false leaves the long press unconsumed when the row is no longer in the
            // adapter; returning true consumes it after copying.
            if (pos == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            val code = (items[pos] as GiftVoucherModel).code
            ClipboardUtil.copyToClipboard(holder.binding.root.context,code)
            true
        }
        // The same handler is on the card container, so a long press anywhere on the voucher
        // copies the code, again read by the current position.
        holder.binding.clGiftVoucher.setOnLongClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            val code = (items[pos] as GiftVoucherModel).code
            ClipboardUtil.copyToClipboard(holder.binding.root.context,code)
            true
        }



    }



    /**
     * Keeps the whole binding so that onBindViewHolder reaches every view through it.
     */
    inner class GiftVoucherVH(val binding: RowGiftTokenBinding) : RecyclerView.ViewHolder(binding.root)
}
