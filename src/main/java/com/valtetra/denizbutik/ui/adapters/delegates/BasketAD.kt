/*
 * Binds basket rows of a mixed delegate list, each a ProductCartModel, into BasketVH: thumbnail,
 * name, product code, size, color, tax-included price and a quantity selector. Changing quantity
 * runs from the selector click to an amount bottom sheet, then setAmount, which sends the change
 * to MemberRepo and refreshes the selector and the owner's callback only after the call completes.
 * A close icon is shown and wired only when an onDeleted handler is supplied, and tapping the row
 * opens the product detail screen.
 */
package com.valtetra.denizbutik.ui.adapters.delegates

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.adapterdelegate.AdapterDelegate
import com.valtetra.adapterdelegate.IDiffUtil
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ISelection
import com.valtetra.denizbutik.data.models.ProductCartModel
import com.valtetra.denizbutik.data.models.SelectionModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.RowBasketBinding
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.denizbutik.ui.holders.BasketVH
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible

/**
 * onItemAmountChanged runs after the cart call for a new quantity has returned; onDeleted receives
 * the current adapter position, the holder and the model.
 */
class BasketAD(val activity: Activity,
               val onItemAmountChanged: (() -> Unit)? = null,
               private val onDeleted: ((Int, BasketVH, ProductCartModel) -> Unit)? = null) : AdapterDelegate<List<IDiffUtil>> {

    override fun isForViewType(items: List<IDiffUtil>, position: Int) = items[position] is ProductCartModel
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            BasketVH(RowBasketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(items: List<IDiffUtil>, position: Int, holder: RecyclerView.ViewHolder) {
        val vh = holder as BasketVH
        val model = items[position] as ProductCartModel

        vh.imView.loadImage(model.images?.firstOrNull()?.thumb)

        vh.txtName.text = model.productName
        vh.txtProductCode.text = model.productId.toString()
        vh.txtSize.text = model.size
        vh.txtColor.text = model.color

        //Amount
        vh.comboAmount.setItems(getItems())
        // Preselects the entry whose id equals the stored quantity; getItems only offers ids 1 to
        // 10.
        vh.comboAmount.setSelectedItemById(model.quantity)
        vh.comboAmount.setOnClickListener {
            // Resolves the item by the holder's position at click time rather than the bound
            // position, so a row that has shifted since binding acts on its present item.
            val o = items[vh.adapterPosition] as ProductCartModel
            BottomSheetSelectionHelper.showAmountSelection(activity, o.quantity) {
                // The entry id is the Int quantity that getItems put into each SelectionModel.
                val intValue = it.id as Int
                // Looks the product up again after the sheet closes, because the list may have
                // changed while the sheet was open.
                val product = items[vh.adapterPosition] as ProductCartModel
                setAmount(intValue, product, vh)
            }
        }


        //Currency
        vh.mTxtPrice.setAmount(model.priceTaxIncluded, CurrencyEnum.getCurrency(model.currency))

        //delete
        if (onDeleted != null) {
            vh.imViewClose.visible()
            vh.imViewClose.onClick {
                val pos = vh.adapterPosition
                // Clicks arriving while the row has no adapter position are ignored.
                if (pos != RecyclerView.NO_POSITION) onDeleted.invoke(pos, vh, items[pos] as ProductCartModel)
            }
        }

        vh.itemView.onClick {
            val o = items[vh.adapterPosition] as ProductCartModel
            activity.toProductDetail(productId = o.productId)
        }
    }

    /**
     * Builds ten selectable options with ids 1 through 10, each labelled by formatting
     * R.string.input_amount with that number.
     */
    private fun getItems(): MutableList<ISelection> {
        val items = mutableListOf<ISelection>()

        for (item in 1..10) {
            items.add(SelectionModel(
                    item,
                    activity.getString(R.string.input_amount, item),
                    true,
                    false))
        }

        return items
    }

    /**
     * Sends the difference from the current quantity, not the new total: quantity 3 and choice 5
     * adds 2, while choice 1 sends -2. Requires the activity to be a BaseActivity. On error the
     * message is shown and the selector keeps its previous value.
     */
    private fun setAmount(amount: Int, product: ProductCartModel, vh: BasketVH) {
        (activity as BaseActivity).coroutine(showProgress = true, async = { MemberRepo.addToCartAsync(product.variantID, amount - product.quantity).await()
            vh.comboAmount.setSelectedItemById(amount)
            onItemAmountChanged?.invoke()

        }, onError = { activity.error(it.message) })

    }

}
