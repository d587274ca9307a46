/*
 * Shows one category's products in a two-column grid that loads more pages as the user scrolls,
 * with a sort picker and a filter screen. Paging, sorting and filtering all edit the same
 * filterModel, which getProducts sends to ProductRepo and whose results are appended to
 * productAdapter. Sort and filter changes clear the adapter and reset the page to firstPage, while
 * scrolling near the end increments it. isLoading gates scroll paging: it is set before a
 * scroll-triggered request and cleared only when a full page arrives.
 */
package com.valtetra.denizbutik.ui.fragments.categories

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.FilterDetailModel
import com.valtetra.denizbutik.data.models.FilterModel
import com.valtetra.denizbutik.data.models.ProductListModel
import com.valtetra.denizbutik.data.models.ProductModel
import com.valtetra.denizbutik.data.models.ProductNotFoundModel
import com.valtetra.denizbutik.data.models.SelectionModelText
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.databinding.FragmentProductsBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.toFilters
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.ui.adapters.ProductAdapter
import com.valtetra.denizbutik.ui.adapters.delegates.ProductAD
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.hideAlpha
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.showAlpha
import com.valtetra.extentionlibrary.visible

class ProductsFragment : BaseFragment() {
  // region PRIVATE_VALUES

  private var _binding: FragmentProductsBinding? = null
  /**
   * Throws outside the span between getLayoutView and destroyBinding, so use it only while the
   * view exists.
   */
  private val binding get() = _binding!!
  private lateinit var productAdapter: ProductAdapter
  private lateinit var layoutManager: GridLayoutManager
  /**
   * Starts true so scrolling cannot request page two before the first load finishes; only
   * getProducts clears it.
   */
  private var isLoading = true
  /**
   * Defaults sorting to the first sorting variable, marked selected; init may replace it.
   */
  private val filterModel =
    FilterModel(
      sorting = ProductRepo.productSortingVariables.firstOrNull()?.run { SelectionModelText(id = value, name = name, isSelectable = true, isSelected = true) },
    )
  /**
   * Captured at construction, so sort and filter changes can return to the initial page after
   * scrolling has advanced filterModel.page.
   */
  private val firstPage = filterModel.page
  /**
   * Passed to toFilters each time the filter screen opens.
   */
  private val filterDetailModel = FilterDetailModel()

  // endregion

  // util
  companion object {
    private const val ARG_CATEGORY_ID = "argCategoryID"
    fun newInstance(categoryID: Int) =
      ProductsFragment().apply {
        arguments = Bundle().apply { putInt(ARG_CATEGORY_ID, categoryID) }
      }
  }

  // region LIFECYCLE

  override fun getLayoutView() =
    FragmentProductsBinding.inflate(layoutInflater).apply {
      _binding = this
    }.root

  override fun destroyBinding() {
    _binding = null
  }

  override fun getBundle() {
    // The only place filterModel.categoryID is set, so each product request depends on newInstance
    // having supplied the argument.
    filterModel.categoryID = requireArguments().getInt(ARG_CATEGORY_ID)
  }

  override fun init() = with(binding) {
    topToolbar.imViewToolbarBack.visible()
    // Prefers the sorting variable with id 4; if none exists, the first-entry default from the
    // field initializer stays.
    val default =
      ProductRepo.productSortingVariables.firstOrNull { it.id == 4 }
        ?.run { SelectionModelText(id = value, name = name, isSelectable = true, isSelected = true) }
    default?.let { filterModel.sorting = it }
    rvProducts.setHasFixedSize(true)
    layoutManager =
      GridLayoutManager(requireContext(), 2).apply {
        // getSpanSize reads productAdapter, which is assigned a few lines below; the lookup is
        // only consulted during layout.
        spanSizeLookup =
          object : GridLayoutManager.SpanSizeLookup() {
            // These view types take the full row, the others share it
            override fun getSpanSize(position: Int): Int =
              when (productAdapter.getItemViewType(position)) {
                // View types 0 to 4 and 6 span both columns; type 5 and any other type share a
                // row, two per row.
                0 -> 2
                1 -> 2
                2 -> 2
                3 -> 2
                4 -> 2
                6 -> 2
                else -> 1
              }
          }
      }
    rvProducts.layoutManager = layoutManager
    productAdapter =
      ProductAdapter(
        activity = requireActivity(),
        onRetry = { getProducts() },
      )
    rvProducts.adapter = productAdapter
    rvProducts.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          if (dy > 0) {
            val pastVisibleItems = layoutManager.findLastCompletelyVisibleItemPosition()
            val total = layoutManager.itemCount
            // Fires when the last fully visible item is within four of the end, e.g. 20 items with
            // position 16 visible gives 20 <= 20.
            if (total <= pastVisibleItems + 4) {
              if (!isLoading) {
                // Set before requesting so further scroll events during the load do not fetch the
                // same page twice.
                isLoading = true
                filterModel.page++
                getProducts()
              }
            }
          }
        }
      },
    )

    filterView.llSort.onClick {
      this@ProductsFragment.coroutine(showProgress = true, async = {
        BottomSheetSelectionHelper.showSortingSelection(requireActivity(), filterModel.sorting) { selection ->
          filterModel.sorting = selection as SelectionModelText
          binding.filterView.txtSorting.text = selection.name
          // Clearing and resetting the page first makes the new sort replace the list instead of
          // appending to it.
          productAdapter.clear()
          filterModel.page = firstPage
          getProducts()
        }
      })
    }

    filterView.llFilter.onClick {
      this@ProductsFragment
        .toFilters(filterDetailModel) { filterDetail ->
          filterModel.sizes = filterDetail.sizes.map { size -> size.name }
          filterModel.colors = filterDetail.colors.map { color -> color.name }
          filterModel.isInStock = filterDetail.isInStock
          productAdapter.clear()
          filterModel.page = firstPage
          // Must follow the assignments above, since setFilterCount reads them from filterModel.
          setFilterCount()
          getProducts()
        }
    }

    val favoritesLiveData = MemberRepo.observeFavourites()
    // Scoped to the view lifecycle; each change re-marks favourites by product ID in the adapter.
    favoritesLiveData.observe(viewLifecycleOwner) {
      productAdapter.updateFavourites(it.map { fav -> fav.productId })
    }

    getProducts()
  }

  override fun getTitleResId(): Int {
    return R.string.fragment_products
  }
  // endregion

  // region HELPERS

  private fun setFilterCount() {
    // Counts active filter groups, not values: three sizes, two colors and in-stock give 3.
    var count = 0
    if (filterModel.sizes.isNotEmpty()) {
      count++
    }
    if (filterModel.colors.isNotEmpty()) {
      count++
    }

    // isInStock is nullable; null counts as not active.
    if (filterModel.isInStock == true) {
      count++
    }
    if (count > 0) {
      binding.filterView.txtFilterCount.text = count.toString()
      binding.filterView.txtFilterCount.visible()
    } else {
      binding.filterView.txtFilterCount.gone()
    }
  }

  private fun getProducts() {
    productAdapter.showLoading()
    coroutine(
      async = {
        val products = ProductRepo.getProductsAsync(filterModel).await()
        val itemList = products.map { p -> p.analyticsProductModel }
        AnalyticsUtil.logEvent("view_item_list", itemList)
        when {
          // Only a page of 10 or more reopens scroll paging; a shorter page leaves isLoading true,
          // so scrolling stops fetching while sort and filter changes still call getProducts
          // directly.
          products.size >= 10 -> {
            productAdapter.addItems(products.map { ProductListModel.Companion.map(it) })
            isLoading = false
          }
          // An empty result adds the not-found row only when the adapter holds exactly one item;
          // otherwise an empty list is appended.
          products.isEmpty() && productAdapter.itemCount == 1 -> productAdapter.addItem(ProductNotFoundModel())
          else ->
            productAdapter.addItems(
              products.map { ProductListModel.Companion.map(it) },
            )
        }
        productAdapter.notifyFavorites()
      },
      onError = { productAdapter.showError(it.message) },
    )
  }

  private fun addToCart(
    product: ProductModel,
    vh: ProductAD.ProductVH,
  ) {
    // Disabled during the request to block repeat taps; both the success and error paths re-enable
    // it, and isInCart flips only after the server call succeeds.
    vh.binding.imViewCart.isEnabled = false
    coroutine(
      async = {
        MemberRepo.addToCartAsync(product.variantID).await()
        vh.binding.imViewCartFill.showAlpha()
        product.isInCart = !product.isInCart
        vh.binding.imViewCart.isEnabled = true
      },
      onError = {
        this@ProductsFragment.error(it.message)
        vh.binding.imViewCart.isEnabled = true
      },
    )
  }

  /**
   * Mirrors addToCart, hiding the filled cart icon instead of showing it after a successful
   * removal.
   */
  private fun removeFromCart(
    product: ProductModel,
    vh: ProductAD.ProductVH,
  ) {
    vh.binding.imViewCart.isEnabled = false
    coroutine(
      async = {
        MemberRepo.removeFromCartAsync(product.variantID).await()
        vh.binding.imViewCartFill.hideAlpha()
        product.isInCart = !product.isInCart
        vh.binding.imViewCart.isEnabled = true
      },
      onError = {
        this@ProductsFragment.error(it.message)
        vh.binding.imViewCart.isEnabled = true
      },
    )
  }

  // endregion
}
