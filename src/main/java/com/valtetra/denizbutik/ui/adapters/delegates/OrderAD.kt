/*
 * Adapter delegate that draws OrderModel items as order summary rows. Binding fills the order
 * code, the total in the order's currency, the creation date, the status and a payment method
 * label, and sends row taps to the order detail screen. It also builds two clickable links whose
 * handlers fetch the pre-information or distance selling form for the order through ContentRepo,
 * inside the BaseActivity coroutine helper with a progress indicator. Each form's HTML is then
 * shown in a WebView inside a MaterialDialog titled with the response message. The activity passed
 * in must be a BaseActivity for those form fetches, because the cast is unchecked.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.repos.ContentRepo
import com.valtetra.denizbutik.databinding.RowOrderBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.enums.PaymentTypeEnum
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.toOrderDetail
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.holders.OrderVH
import com.valtetra.denizbutik.utils.DateUtil
import com.valtetra.extentionlibrary.onClick
import com.klinker.android.link_builder.Link

class OrderAD(val activity: Activity) : AdapterDelegate<List<out IDiffUtil>> {

    override fun isForViewType(items: List<out IDiffUtil>, position: Int): Boolean =
        items[position] is OrderModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val vh = OrderVH(
            RowOrderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        return vh
    }

    override fun onBindViewHolder(
        items: List<out IDiffUtil>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {

        val vh = holder as OrderVH
        val model = items[position] as OrderModel
        // The currency is resolved once per bind from model.currency and passed to mTxtAmount
        // together with the total.
        val currency = CurrencyEnum.getCurrency(model.currency)

        vh.itemView.onClick {
            // The position is read again at tap time instead of being captured at bind, because
            // the row may have moved since binding. NO_POSITION means the holder is being removed
            // or is not laid out yet, so the tap is ignored.
            val pos = vh.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@onClick
            val item = items[pos] as OrderModel
            activity.toOrderDetail(item)
        }


        vh.txtOrderNo.text = activity.getString(R.string.input_order_no, model.orderCode)
        vh.mTxtAmount.setAmount(model.total, currency)
        vh.txtDate.text = DateUtil.getFormattedDateStrWithHour(model.createdDate)
        vh.txtOrderStatus.text = model.status

        // Clicks look up the order by the holder's current adapter position and open its
        // pre-information form.
        val preInformation = Link(activity.getString(R.string.pre_information_conditions))
            .setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.black
                )
            )
            .setHighlightAlpha(.4f)
            .setUnderlined(true)
            .setBold(true)
            .setOnClickListener(object : Link.OnClickListener {
                override fun onClick(clickedText: String) {
                    val order = items[vh.adapterPosition] as OrderModel
                    getPreInformationForm(order)
                }
            })

        // Styled the same as the pre-information link; clicks open the distance selling form for
        // the order at the holder's current position.
        val distanceSelling = Link(activity.getString(R.string.distance_selling_agreement_2))
            .setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.black
                )
            )
            .setHighlightAlpha(.4f)
            .setUnderlined(true)
            .setBold(true)
            .setOnClickListener(object : Link.OnClickListener {
                override fun onClick(clickedText: String) {
                    val order = items[vh.adapterPosition] as OrderModel
                    getDistanceSellingForm(order)
                }
            })

        // Maps paymentTypeID to a label. The three PaymentTypeEnum codes get their payment names
        // and -1 is shown as a pre-order. Any other id blanks the field, so a recycled row never
        // keeps an old label.
        when {
            model.paymentTypeID == PaymentTypeEnum.POS.code -> {
                vh.txtPaymentMethod.setText(R.string.credit_card)

            }
            model.paymentTypeID == PaymentTypeEnum.DOOR.code -> {
                vh.txtPaymentMethod.setText(R.string.pay_on_door)

            }
            model.paymentTypeID == PaymentTypeEnum.DOOR_POS.code -> {
                vh.txtPaymentMethod.setText(R.string.payment_at_door_credit_card)

            }
            model.paymentTypeID == -1 -> {
                vh.txtPaymentMethod.setText(R.string.pre_order)

            }
            else -> vh.txtPaymentMethod.text = ""
        }
    }

    /**
     * Runs the request inside the activity's coroutine helper with showProgress set. The awaited
     * response's model is HTML, loaded as UTF-8 with a null base URL, and its message becomes the
     * dialog title.
     */
    private fun getPreInformationForm(order: OrderModel) {
        (activity as BaseActivity).coroutine(showProgress = true, async = {
            val str = ContentRepo.getPreInformationFormAsync(
                order.id, order.shipmentAddress.id, 3
            ).await()
            val view = WebView(activity)
            view.settings.defaultTextEncodingName = "utf-8";
            view.loadDataWithBaseURL(null, str.model, "text/html; charset=utf-8", "utf-8", null)
            MaterialDialog(activity).customView(view = view)
                .title(text = str.message)
                .positiveButton(res = R.string.ok).show()
        })
    }

    /**
     * Same flow as getPreInformationForm, but it fetches the distance selling form from
     * ContentRepo.
     */
    private fun getDistanceSellingForm(order: OrderModel) {
        (activity as BaseActivity).coroutine(showProgress = true, async = {
            val str = ContentRepo.getDistanceSellingFormAsync(
                order.id, order.shipmentAddress.id, 3
            ).await()
            val view = WebView(activity)
            view.settings.defaultTextEncodingName = "utf-8";
            view.loadDataWithBaseURL(null, str.model, "text/html; charset=utf-8", "utf-8", null)
            MaterialDialog(activity).customView(view = view)
                .title(text = str.message)
                .positiveButton(res = R.string.ok).show()
        })
    }

}
