/*
 * Responds to a size choice on the product screen by selecting it in the size combo and, when the
 * product data has a shipping date for that variant, showing it.
 */
package com.valtetra.denizbutik.ui.activities.product

import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.SelectionModel
import com.valtetra.extentionlibrary.getFormattedDateStr
import com.valtetra.extentionlibrary.visible

internal class SetProductSizeSelectedListener(private val activity: ProductDetailActivity) :
    (SelectionModel, Boolean) -> Unit {
    override fun invoke(selectedSize: SelectionModel, fromUser: Boolean) {
        // Unavailable sizes go to the stock notification flow and are never selected.
        if (!selectedSize.isSelectable) {
            activity.onSaveStockNotification(selectedSize.id)
            return
        }
        activity.binding.comboSize.setSelectedItem(selectedSize)
        // Option 11 holds the per-size shipping details
        val id = activity.product!!.options.firstOrNull { it.id == 11 }?.details?.firstOrNull { it.variantID == selectedSize.id }?.estimatedShippingDate ?: return
        activity.binding.txtExpectedShippingDate.text = activity.getString(
            R.string.input_expected_shipping_date,
            id.getFormattedDateStr()
        )
        // The row and its separator are only made visible here, never hidden.
        activity.binding.llShipping.visible()
        activity.binding.separatorShipping.root.visible()
    }
}
