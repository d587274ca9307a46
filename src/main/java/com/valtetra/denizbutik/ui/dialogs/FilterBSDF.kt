/*
 * Bottom sheet that edits a FilterDetailModel in place. Tapping the size or color row opens a
 * picker through toFilterSize or toFilterColor, and the picker's result is written back into the
 * model and shown as comma-joined names. The clear action empties both lists, and the switch
 * writes the stock flag. The apply button passes the same model object to onFilterApplied and then
 * dismisses. Because edits go straight into the caller's object, they remain in it even when the
 * sheet is closed without applying.
 */
package com.valtetra.denizbutik.ui.dialogs

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SwitchCompat
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.FilterDetailModel
import com.valtetra.denizbutik.extentions.toFilterColor
import com.valtetra.denizbutik.extentions.toFilterSize
import com.valtetra.denizbutik.ui.widgets.DenizButton
import com.valtetra.extentionlibrary.onClick

class FilterBSDF(
  private val filter: FilterDetailModel = FilterDetailModel(),
  private val onFilterApplied: (FilterDetailModel) -> Unit = {},
) : BaseFullScreenBSDF() {

  // Each view is looked up on first use, which happens inside init() after onCreateView has made
  // the view, and the first result is then cached.
  private val llSize: LinearLayout by lazy {
    requireView().findViewById(R.id.llSize)
  }

  private val llColor: LinearLayout by lazy {
    requireView().findViewById(R.id.llColor)
  }

  private val txtClearFilters: TextView by lazy {
    requireView().findViewById(R.id.txtClearFilters)
  }

  private val switchStock: SwitchCompat by lazy {
    requireView().findViewById(R.id.switchStock)
  }

  private val imViewClose: ImageView by lazy {
    requireView().findViewById(R.id.imViewClose)
  }

  private val dBtnApplyFilter: DenizButton by lazy {
    requireView().findViewById(R.id.dBtnApplyFilter)
  }

  private val txtSelectedSizes by lazy {
    requireView().findViewById<TextView>(R.id.txtSelectedSizes)
  }

  private val txtSelectedColors by lazy {
    requireView().findViewById<TextView>(R.id.txtSelectedColors)
  }

  override fun init() {
    llSize.onClick {
      // The picker receives the current sizes as its preselection; its callback replaces the list
      // and refreshes the label.
      toFilterSize(filter.sizes) { selectedSizes ->
        filter.sizes = selectedSizes

        setSizes()
      }
    }
    llColor.onClick {
      toFilterColor(filter.colors) { selectedColors ->
        filter.colors = selectedColors

        setColors()
      }
    }
    txtClearFilters.onClick {
      //Reset selected criteria.
      filter.sizes = arrayListOf()
      filter.colors = arrayListOf()

      setSizes()
      setColors()
    }
    // A null isInStock shows as unchecked. The listener is attached only after this, so setting
    // the initial state does not write back into the model.
    switchStock.isChecked = filter.isInStock ?: false
    switchStock.setOnCheckedChangeListener { _, isChecked ->
      filter.isInStock = isChecked
    }
    imViewClose.onClick { dismiss() }

    // Fills both labels from the incoming filter so preselected values show as soon as the sheet
    // opens.
    setSizes()
    setColors()

    dBtnApplyFilter.setOnClickListener {
      onFilterApplied.invoke(filter)
      dismiss()
    }
  }

  private fun setSizes() {
    // With sizes named S and M the label reads "S, M"; an empty list gives an empty label.
    if (filter.sizes.isEmpty())
      txtSelectedSizes.text = ""
    else {
      txtSelectedSizes.text =
        TextUtils.join(", ", filter.sizes.map { it.name })
    }
  }

  private fun setColors() {
    // Formats colors the same way setSizes formats sizes.
    if (filter.colors.isEmpty())
      txtSelectedColors.text = ""
    else {
      txtSelectedColors.text =
        TextUtils.join(", ", filter.colors.map { it.name })
    }
  }

  @get:LayoutRes
  override val layoutResId: Int
    get() = R.layout.bottom_sheet_filter
}
