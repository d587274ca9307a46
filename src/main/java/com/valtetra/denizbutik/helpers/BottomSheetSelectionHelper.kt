/*
 * Builds and shows Material bottom-sheet dialogs for choosing a product size, sharing a link, or
 * picking one item from a list. Most pickers build a list of ISelection items, mark at most one of
 * them as selected, and pass it to showBaseSelection. showBaseSelection shows the list through a
 * SelectionAdapter and calls back on OK only when the chosen index differs from the one marked
 * when the sheet opened. showSizeSelection uses its own layout instead: it fills in product
 * details and prices, builds size items from the product's options, and relabels its button as
 * sizes are tapped. Each call creates a new dialog, and the object keeps no state between calls.
 */
package com.valtetra.denizbutik.helpers

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ISelection
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.data.models.SelectionModel
import com.valtetra.denizbutik.data.models.SelectionModelText
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.enums.CurrencyEnum
import com.valtetra.denizbutik.enums.ShareType
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.libs.flexlayout.FlexboxLayoutManager
import com.valtetra.denizbutik.ui.adapters.SelectionAdapter
import com.valtetra.denizbutik.ui.adapters.SizeSelectionAdapter
import com.valtetra.denizbutik.ui.widgets.DenizButton
import com.valtetra.denizbutik.ui.widgets.MoneyTextView
import com.valtetra.denizbutik.utils.ActionUtils
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.loadImage
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible
import org.joda.time.DateTime

object BottomSheetSelectionHelper {

    /**
     * Fills the size sheet from product and reports the chosen size with isForCart passed through
     * unchanged. If selection is given, its id must match one of the size variant ids.
     */
    fun showSizeSelection(activity: Activity, product: ProductModel, selection: ISelection? = null, isForCart: Boolean = false, onSizeSelection: (sel: SelectionModel, forCart: Boolean) -> Unit) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        val sheetView = activity.layoutInflater.inflate(R.layout.bottom_sheet_size, null)

        sheetView.findViewById<View>(R.id.imViewClose).onClick {
            bottomSheetDialog.dismiss()
        }

        // One currency, resolved from the product's code, formats the old, current and basket
        // prices.
        val currency = CurrencyEnum.getCurrency(product.currencyCode)

        sheetView.findViewById<TextView>(R.id.txtName).text = product.name
        sheetView.findViewById<TextView>(R.id.txtProductCode).text = product.categoryName
        (sheetView.findViewById<View>(R.id.imView) as ImageView).loadImage(product.images.firstOrNull()?.thumb)

        sheetView.findViewById<MoneyTextView>(R.id.mTxtOldPrice).setAmount((product.taxInculedSalesPrice), currency)
        sheetView.findViewById<MoneyTextView>(R.id.mTxtPrice).setAmount((product.taxInculedDisctountedPrice), currency)

        // A null special price or rate counts as 0, so the basket-discount row shows only when
        // both are positive. The rate is truncated by toInt, so 15.7 is shown as 15.
        if ((product.specialPrice ?: 0.0) > 0.0 && (product.specialPriceDiscountRate ?: 0.0) > 0.0) {
            sheetView.findViewById<TextView>(R.id.txtBasketDiscount).text = activity.getString(R.string.input_basket_discount, product.specialPriceDiscountRate!!.toInt())
            sheetView.findViewById<MoneyTextView>(R.id.mTxtBasketPrice).setAmount(product.specialPrice!!, currency)

            sheetView.findViewById<View>(R.id.rrvCartDiscount).visible()
        } else {
            sheetView.findViewById<View>(R.id.rrvCartDiscount).gone()
        }

        val rvSize = sheetView.findViewById<RecyclerView>(R.id.rvSize)
        rvSize.setHasFixedSize(true)
        val layoutManager = FlexboxLayoutManager(activity)
        // row direction, start-aligned, wrapping
        layoutManager.flexDirection = 0
        layoutManager.justifyContent = 0
        layoutManager.flexWrap = 1
        rvSize.layoutManager = layoutManager

        // option with id 11 holds the sizes
        val selections: List<SelectionModel> = product.options.first { it.id == 11 }.details.map {
            // Each size keeps its variantID as id. A size with stockCount 0 or less stays in the
            // list but is marked not selectable.
            SelectionModel(
                id = it.variantID,
                name = it.name,
                isSelectable = it.stockCount > 0
            )
        }

        selection?.let {
            // first throws NoSuchElementException when no size has the preselected id. The option
            // lookup above likewise throws when the product has no option with id 11.
            selections.first { it.id == selection.id }.isSelected = true
        }


        // The button title follows the last tapped size. A selectable size gets the basket or
        // select-size label depending on isForCart, and an unselectable size gets the
        // inform-when-arrive label.
        val adapter = SizeSelectionAdapter(activity, selections) { selectionModel ->
            if (selectionModel.isSelectable) {
                if (isForCart) {
                    sheetView.findViewById<DenizButton>(R.id.btnSelectSize).setTitle(R.string.add_to_basket)
                } else {
                    sheetView.findViewById<DenizButton>(R.id.btnSelectSize).setTitle(R.string.select_size)
                }
            } else {
                sheetView.findViewById<DenizButton>(R.id.btnSelectSize).setTitle(R.string.inform_when_arrive)
            }
        }
        rvSize.adapter = adapter

        sheetView.findViewById<DenizButton>(R.id.btnSelectSize).setOnClickListener {
            // An index of -1 means no size is selected. The user is warned and the sheet stays
            // open.
            if (adapter.getSelectedIndex() == -1) {
                activity.error(R.string.warning_select_size)
                return@setOnClickListener
            }

            // Not-selectable sizes are passed on too, so the callback sees isSelectable false for
            // an out-of-stock size.
            onSizeSelection(selections[adapter.getSelectedIndex()], isForCart)

            bottomSheetDialog.dismiss()
        }

        // Sets the cart label before any tap. Otherwise the button keeps the title defined in the
        // layout until a size is tapped.
        if (isForCart) {
            sheetView.findViewById<DenizButton>(R.id.btnSelectSize).setTitle(R.string.add_to_basket)
        }

        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
    }

    /**
     * Each row hands the same link and title to ActionUtils.shareProductDetail with its own
     * ShareType. Tapping a row does not dismiss the sheet.
     */
    fun showShare(activity: Activity, link: String, title: String) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        val sheetView = activity.layoutInflater.inflate(R.layout.bottom_sheet_share, null)

        sheetView.findViewById<View>(R.id.llFacebook).onClick {
            ActionUtils.shareProductDetail(activity, link, ShareType.FACEBOOK, title)
        }

        sheetView.findViewById<View>(R.id.llTwitter).onClick {
            ActionUtils.shareProductDetail(activity, link, ShareType.TWITTER, title)
        }

        sheetView.findViewById<View>(R.id.llPinterest).onClick {
            ActionUtils.shareProductDetail(activity, link, ShareType.PINTEREST, title)
        }

        sheetView.findViewById<View>(R.id.llGoogle).onClick {
            ActionUtils.shareProductDetail(activity, link, ShareType.INSTAGRAM, title)
        }

        sheetView.findViewById<View>(R.id.llWhatsApp).onClick {
            ActionUtils.shareProductDetail(activity, link, ShareType.WHATSAPP, title)
        }

        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
    }

    /**
     * Offers amounts 1 through 20, each with id and name equal to the number.
     */
    fun showAmountSelection(activity: Activity, selectedAmount: Int? = null, onNewSelection: (selection: ISelection) -> Unit) {
        val selectionModels: MutableList<ISelection> = mutableListOf()
        for (i in 1..20) {
            selectionModels.add(SelectionModel(id = i, name = i.toString(), isSelectable = true))
        }

        if (selectedAmount != null) {
            // Amounts map to list positions by subtracting one, so 3 marks index 2. A value
            // outside 1..20 throws IndexOutOfBoundsException.
            selectionModels[selectedAmount - 1].isSelected = true
        }

        showBaseSelection(activity, selectionModels, R.string.amount, onNewSelection)
    }

    fun showReturnOrderSelection(activity: Activity, orders: List<ISelection>, onNewSelection: (selection: ISelection) -> Unit) {
        showBaseSelection(activity, orders, R.string.select_order, onNewSelection)
    }

    fun showCountrySelection(activity: Activity, countries: List<ISelection>, onNewSelection: (selection: ISelection) -> Unit) {
        showBaseSelection(activity, countries, R.string.select_country, onNewSelection)
    }

    fun showCitySelection(activity: Activity, countries: List<ISelection>, onNewSelection: (selection: ISelection) -> Unit) {
        showBaseSelection(activity, countries, R.string.select_city, onNewSelection)
    }

    fun showDistrictSelection(activity: Activity, countries: List<ISelection>, onNewSelection: (selection: ISelection) -> Unit) {
        showBaseSelection(activity, countries, R.string.select_district, onNewSelection)
    }

    fun showEducationStatusSelection(activity: Activity, list: List<ISelection>, onNewSelection: (selection: ISelection) -> Unit) {
        showBaseSelection(activity, list, R.string.education_status, onNewSelection)
    }

    fun showSortingSelection(activity: Activity, selected: SelectionModelText?, onNewSelection: (selection: ISelection) -> Unit) {
        // Each sorting variable becomes an item whose id is the variable's value, so the current
        // choice is matched by value rather than by position.
        val list: MutableList<SelectionModelText> = ProductRepo.productSortingVariables.map {
            SelectionModelText(id = it.value, name = it.name, isSelectable = true)
        }.toMutableList()


        // firstOrNull leaves every item unselected when nothing matches. With a null selected, the
        // comparison is against null.
        list.firstOrNull {
            it.id == selected?.id
        }?.isSelected = true

        showBaseSelection(activity, list, R.string.sort, onNewSelection)
    }

    fun showSupportSubjectSelection(activity: Activity, selections: MutableList<SelectionModel>,   onNewSelection: (selection: ISelection) -> Unit) {
        showBaseSelection(activity, selections, R.string.topic, onNewSelection)
    }

    fun showCountrySelection(activity: Activity, onNewSelection: (selection: ISelection) -> Unit) {
        val selectionItems: MutableList<ISelection> = mutableListOf()

        // Each item's id is its position in the string array. The first entry is marked selected,
        // and first throws NoSuchElementException if the array is empty.
        activity.resources.getStringArray(R.array.countries).forEachIndexed { index, s ->
            selectionItems.add(SelectionModel(id = index, name = s, isSelectable = true))
        }

        selectionItems.first().isSelected = true

        showBaseSelection(activity, selectionItems, R.string.select_country, onNewSelection)
    }

    fun showLanguageSelection(activity: Activity, onNewSelection: (selection: ISelection) -> Unit) {
        val selectionItems: MutableList<ISelection> = mutableListOf()

        activity.resources.getStringArray(R.array.languages).forEachIndexed { index, s ->
            selectionItems.add(SelectionModel(id = index, name = s, isSelectable = true))
                }
        // The index from LocaleManager must lie inside the languages array, or this line throws.
        selectionItems[LocaleManager.getSelectedLanguageIndex(activity)].isSelected = true

        showBaseSelection(activity, selectionItems, R.string.select_language, onNewSelection)
    }

    fun showDayOfMonth(activity: Activity, selection: ISelection?, onNewSelection: (selection: ISelection) -> Unit) {
        val selectionItems: MutableList<ISelection> = mutableListOf()

        // Builds 31 items whose id is zero-based and whose name is one-based, so day 15 has id 14.
        for(i in 0..30){
            selectionItems.add(SelectionModel(id = i, name = (i + 1).toString(), isSelectable = true))
        }

        selection?.let {
            // The id is used directly as a list index. A non-Int id throws ClassCastException, and
            // an id outside 0..30 throws IndexOutOfBoundsException.
            selectionItems[it.id as Int].isSelected = true
        }

        showBaseSelection(activity, selectionItems, R.string.select_language, onNewSelection)
    }


    fun showMonthsAsNumber(activity: Activity, selection: ISelection?, onNewSelection: (selection: ISelection) -> Unit) {
        val selectionItems: MutableList<ISelection> = mutableListOf()

        // Months use the same scheme as days: the id is the position in the monthsNumber array.
        activity.resources.getStringArray(R.array.monthsNumber).forEachIndexed { index, s ->
            selectionItems.add(SelectionModel(id = index, name = s, isSelectable = true))
        }

        selection?.let {
            // The selection's id must be an Int within the array's size, for the same reasons as
            // in showDayOfMonth.
            selectionItems[it.id as Int].isSelected = true
        }
        showBaseSelection(activity, selectionItems, R.string.month_select, onNewSelection)
    }

    fun showYears(activity: Activity, selection: ISelection?, onNewSelection: (selection: ISelection) -> Unit) {
        val selectionItems: MutableList<ISelection> = mutableListOf()

        // The range starts at the device clock's current year, so the list always starts at the
        // current year.
        var firstYear = DateTime(System.currentTimeMillis()).year

        // If the current year is Y, this creates items for Y through Y+19, with the year itself as
        // id and name.
        for(i in firstYear until firstYear + 20){
            selectionItems.add(SelectionModel(id = i, name = i.toString(), isSelectable = true))


            selection?.let {
                // Years are matched by value, not by index. The just-added last item is marked
                // when the selection's id equals that year.
                if(it.id == i)
                    selectionItems[selectionItems.size - 1].isSelected = true
            }
        }

        showBaseSelection(activity, selectionItems, R.string.year_select, onNewSelection)
    }

    /**
     * Takes the selected state that callers set on the items and shows the list. The selections
     * list must stay unchanged while the sheet is open, because the OK handler indexes into it.
     */
    fun showBaseSelection(activity: Activity, selections: List<ISelection>, title: Int, onNewSelection: (selection: ISelection) -> Unit) {
        val bottomSheetDialog = BottomSheetDialog(activity)
        val sheetView = activity.layoutInflater.inflate(R.layout.bottom_sheet_selection, null)
        // Gives -1 when no item is marked as selected.
        val oldSelectedIndex = selections.indexOfFirst {
            it.isSelected
        }

        val rvSelection = sheetView.findViewById<RecyclerView>(R.id.rvSelection)
        rvSelection.setHasFixedSize(true)
        rvSelection.layoutManager = LinearLayoutManager(activity)

        val adapter = SelectionAdapter(activity, selections)
        rvSelection.adapter = adapter

        // Cancel only dismisses the sheet and never calls onNewSelection.
        sheetView.findViewById<View>(R.id.txtCancel).onClick {
            bottomSheetDialog.dismiss()
        }

        // title is a string resource id, not literal text.
        sheetView.findViewById<TextView>(R.id.txtTitle).setText(title)

        sheetView.findViewById<View>(R.id.txtOk).onClick {

            // Calls back only on a change. Reopening with index 2 marked and pressing OK without a
            // new tap just dismisses the sheet, and if the adapter also reports -1 when nothing
            // was chosen, there is no callback either.
            if (oldSelectedIndex != adapter.selectedIndex) {
                onNewSelection.invoke(selections[adapter.selectedIndex])
            }

            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
    }
}
