/*
 * Size pick that leads straight to the cart: unavailable sizes go to the stock notification flow,
 * and available ones are selected before cart handling runs.
 */
package com.valtetra.denizbutik.ui.activities.product

import com.valtetra.denizbutik.data.models.SelectionModel

class SetProductCartSizeListener(private val activity: ProductDetailActivity) :
    (SelectionModel, Boolean) -> Unit {
    override fun invoke(selectedSize: SelectionModel, fromUser: Boolean) {
        // Returns early so an unselectable size never reaches the combo or the cart.
        if (!selectedSize.isSelectable) {
            activity.onSaveStockNotification(selectedSize.id)
            return
        }
        activity.binding.comboSize.setSelectedItem(selectedSize)
        activity.onCartClicked()
    }
}
