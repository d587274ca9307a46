/*
 * Runs product search as a two-column grid backed by the Segmentify SDK, and logs a Segmentify
 * search page view when it opens. Typing is debounced through searchHandler, and
 * searchWithSegmentify either jumps straight to a product detail or sends a search request. Each
 * request captures the current searchGeneration, and a response is dropped if a newer search or a
 * cleared field has bumped that counter since. With no search key, the screen opens with the
 * keyboard and a SearchTypeModel row; with a key, the field is pre-filled. Favourite ids from
 * MemberRepo are pushed to the adapter for as long as the view exists.
 */
package com.valtetra.denizbutik.ui.fragments.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.ProductListModel
import com.valtetra.denizbutik.data.models.SearchTypeModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentSearchBinding
import com.valtetra.denizbutik.extentions.toProductDetail
import com.valtetra.denizbutik.ui.adapters.ProductAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.afterText
import com.valtetra.extentionlibrary.hideKeyboard
import com.valtetra.extentionlibrary.showKeyboard
import com.valtetra.extentionlibrary.string
import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.segmentify.segmentifyandroidsdk.model.PageModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.model.SearchPageModel
import com.segmentify.segmentifyandroidsdk.model.SearchResponseModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import com.valtetra.denizbutik.constants.Constants

class SearchFragment : BaseFragment() {

    private var _binding: FragmentSearchBinding? = null
    private val binding
        get() = _binding!!

    private lateinit var productAdapter: ProductAdapter

    override fun getLayoutView(): View {
        _binding = FragmentSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        sendSearchPageViewRequest()
        binding.rvSearch.setHasFixedSize(true)
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (productAdapter.getItem(position) is ProductListModel)
                    1
                else
                    2
            }
        }
        binding.rvSearch.layoutManager = manager
        // The adapter's callback reruns the search with whatever text is in the field at that
        // moment.
        productAdapter = ProductAdapter(requireActivity()) {
            searchWithSegmentify()
        }
        binding.rvSearch.adapter = productAdapter

        // Debounce typing before searching
        binding.eTxtSearch.afterText {
            // Dropping the pending callback on every edit means only the last edit within
            // DEFAULT_SEARCH_DELAY starts a search.
            searchHandler.removeCallbacksAndMessages(null)
            searchHandler.postDelayed(
                {
                    if (binding.eTxtSearch.string().isEmpty()) {
                        // Bumping the counter makes any search still in flight be ignored, so its
                        // results cannot replace the SearchTypeModel row.
                        searchGeneration++
                        productAdapter.setItem(SearchTypeModel())
                    } else
                        searchWithSegmentify()
                },
                Constants.DEFAULT_SEARCH_DELAY
            )
        }
        MemberRepo.observeFavourites().observe(viewLifecycleOwner) { f ->
            productAdapter.updateFavourites(f.map { it.productId })
        }

        arguments?.getString(EXTRA_SEARCH_KEY, null)?.let { sk ->
            binding.eTxtSearch.setText(sk)
        } ?: run {
            // post defers showing the keyboard until work already queued on the view has run.
            binding.eTxtSearch.post {
                binding.eTxtSearch.showKeyboard()
            }
            productAdapter.setItem(SearchTypeModel())
        }
    }

    /**
     * Cancels a pending debounced search so it cannot reach the binding after the view is gone.
     */
    override fun onDestroyView() {
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Bound to the main looper, so debounced callbacks run on the UI thread and may touch views.
     */
    private val searchHandler = Handler(Looper.getMainLooper())

    // Incremented per search so only the latest request's response is shown.
    private var searchGeneration = 0

    private fun sendSearchPageViewRequest() {
        val pageModel = PageModel().apply {
            category = "Search Page"
            lang = "TR"
        }
        SegmentifyManager.sendPageView(
            pageModel,
            object : SegmentifyCallback<ArrayList<RecommendationModel>> {
                override fun onDataLoaded(data: ArrayList<RecommendationModel>) {
                    // Page view tracking only; the response is ignored
                }
            })
    }

    private fun searchWithSegmentify() {
        AnalyticsUtil.logEvent("search", Bundle().apply {
            putString("search_term", binding.eTxtSearch.string())
        })

        // A five-digit number is treated as a product id
        binding.eTxtSearch.string().toIntOrNull()?.let {
            // The check uses the parsed number's digits, so "12345" and "012345" both open product
            // 12345, while "00123" parses to 123 and is searched as text.
            if (it.toString().length == 5) {
                binding.eTxtSearch.hideKeyboard()
                requireActivity().toProductDetail(it)
                return
            }
        }

        productAdapter.clear()
        productAdapter.showLoading()
        // The pre-increment value is this request's identity, which the callback compares against
        // the counter when its response arrives.
        val generation = ++searchGeneration
        val searchPageModel = SearchPageModel().apply {
            query = binding.eTxtSearch.string()
            lang = "TR"
            region = ""
        }
        SegmentifyManager.sendSearchPageView(
            searchPageModel,
            object : SegmentifyCallback<SearchResponseModel> {
                override fun onDataLoaded(data: SearchResponseModel) {
                    if (generation != searchGeneration) return
                    // A response without products shows an empty list instead of failing.
                    val products = data.products ?: ArrayList()
                    productAdapter.setItems(products.map { ProductListModel.map(it) })
                    // Favourite marks are reapplied to the newly set items.
                    productAdapter.notifyFavorites()
                }
            }
        )
    }

    @StringRes
    override fun getTitleResId(): Int = R.string.fragment_search

    companion object {

        private const val EXTRA_SEARCH_KEY = "extra_search_key"

        /**
         * A null key attaches no arguments, so init takes the keyboard and SearchTypeModel path.
         */
        fun newInstance(searchKey: String?): SearchFragment {
            val fragment = SearchFragment()
            searchKey?.let {
                val args = Bundle()
                args.putString(EXTRA_SEARCH_KEY, it)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
