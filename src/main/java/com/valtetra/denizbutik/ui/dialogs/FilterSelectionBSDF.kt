/*
 * A full-screen bottom sheet lets the user pick size or colour filter values from a three-column
 * grid. A factory method sets the filter type, the callback and the preselected values before the
 * dialog is shown. init then labels the views for that type, wires the buttons and the debounced
 * search, and loads the values. Values come from the repository's cached filters, or after a
 * refresh with progress shown when the cached list for the type is empty.
 */
package com.valtetra.denizbutik.ui.dialogs

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ProductFilterValueModel
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.enums.FilterTypeEnum
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.ui.adapters.FilterAdapter
import com.valtetra.denizbutik.ui.widgets.DenizButton
import com.valtetra.extentionlibrary.afterText
import com.valtetra.extentionlibrary.onClick
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.constants.Constants

class FilterSelectionBSDF : BaseFullScreenBSDF() {

    private val txtTitle by lazy { requireView().findViewById<TextView>(R.id.txtTitle) }
    private val eTxtSearch by lazy { requireView().findViewById<TextView>(R.id.eTxtSearch) }
    private val dBtnSelectFilters by lazy { requireView().findViewById<DenizButton>(R.id.dBtnSelectFilters) }
    private val rvFilter by lazy { requireView().findViewById<RecyclerView>(R.id.rvFilter) }
    private val imViewClose by lazy { requireView().findViewById<ImageView>(R.id.imViewClose) }
    private val txtClearFilters by lazy { requireView().findViewById<TextView>(R.id.txtClearFilters) }
    /**
     * Seeded by the factory methods and handed to the adapter as the starting selection; the
     * applied result is read back from the adapter, not from this list.
     */
    private val selectedFilters = mutableListOf<ProductFilterValueModel>()
    private lateinit var adapter: FilterAdapter

    /**
     * Set only by the factory methods, like type below; init and the apply button read them, so
     * the dialog must be built through a factory method.
     */
    private lateinit var onFilterApplied: (selectedFilters: List<ProductFilterValueModel>) -> Unit
    private lateinit var type: FilterTypeEnum

    companion object {
        /**
         * addAll copies the caller's elements, so later changes to the caller's list do not reach
         * the dialog.
         */
        fun newInstanceForSize(selectedFilters: List<ProductFilterValueModel>, onFilterApplied: (selectedFilters: List<ProductFilterValueModel>) -> Unit): FilterSelectionBSDF {
            val bsdf = FilterSelectionBSDF()
            bsdf.onFilterApplied = onFilterApplied
            bsdf.type = FilterTypeEnum.SIZE
            bsdf.selectedFilters.addAll(selectedFilters)
            return bsdf
        }

        fun newInstanceForColor(selectedFilters: List<ProductFilterValueModel>, onFilterApplied: (selectedFilters: List<ProductFilterValueModel>) -> Unit): FilterSelectionBSDF {
            val bsdf = FilterSelectionBSDF()
            bsdf.onFilterApplied = onFilterApplied
            bsdf.type = FilterTypeEnum.COLOUR
            bsdf.selectedFilters.addAll(selectedFilters)
            return bsdf
        }
    }

    override fun init() {
        // Other filter types fall into the empty branch and keep the layout's default texts.
        when (type) {
            FilterTypeEnum.COLOUR -> {
                eTxtSearch.hint = getString(R.string.search_color)
                txtTitle.setText(R.string.color)
                dBtnSelectFilters.setTitle(R.string.select_color)
            }
            FilterTypeEnum.SIZE -> {
                eTxtSearch.hint = getString(R.string.search_size)
                txtTitle.setText(R.string.size)
                dBtnSelectFilters.setTitle(R.string.select_size)
            }
            else -> {
            }
        }

        rvFilter.setHasFixedSize(true)
        rvFilter.layoutManager = GridLayoutManager(context, 3)
        adapter = FilterAdapter(requireActivity() as Activity, {})
        rvFilter.adapter = adapter

        imViewClose.onClick {
            dismiss()
        }

        txtClearFilters.onClick {
            // Clearing only changes the adapter; nothing reaches the callback until the select
            // button is pressed.
            adapter.clearSelections()
        }

        dBtnSelectFilters.setOnClickListener {
            onFilterApplied(adapter.getSelectedFilters())
            dismiss()
        }

        // Debounce the search so the list is filtered only after typing pauses
        eTxtSearch.afterText {
            // Each text change cancels the pending search, so typing "red" quickly runs one filter
            // with "red" after DEFAULT_SEARCH_DELAY instead of three.
            searchHandler.removeCallbacksAndMessages(null)

            searchHandler.postDelayed({
                adapter.filter(it)
            }, Constants.DEFAULT_SEARCH_DELAY)
        }

        getFilters()
    }

    /**
     * Although declared after init, it is created with the fragment, before init runs.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    override fun onDestroyView() {
        // Drops a pending search so it cannot run against the adapter after the view is gone.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun getFilters() {
        // first throws if the repository holds no filter whose id equals type.code.
        val productFilterModel = ProductRepo.productFilters.first { it.id == type.code }
        // Non-empty cached values are shown at once, with no refresh.
        if (productFilterModel.values.isNotEmpty()) {
            adapter.setItems(productFilterModel.values, selectedFilters)
            return
        }

        // No cached values for this filter type yet: reload the filters, then show them
        coroutine(showProgress = true, async = {
            ProductRepo.updateFiltersAsync().await()

            val productFilterModels = ProductRepo.productFilters
            val filteredList = productFilterModels.first { it.id == type.code }
            adapter.setItems(filteredList.values, selectedFilters)
        })
    }

    /**
     * Layout holding the views looked up by the lazy properties above.
     */
    override val layoutResId: Int get() = R.layout.bottom_sheet_filter_selection
}
