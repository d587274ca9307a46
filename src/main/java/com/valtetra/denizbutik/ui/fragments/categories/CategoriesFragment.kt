/*
 * Shows the top-level category list with a search entry and reports a page view to Segmentify.
 * init sets up the search field, the list and its adapter, then starts the first load.
 * getCategories fetches from ProductRepo in a coroutine, copies the result into the fragment's
 * categories list and hands that list to the adapter. The adapter's callback reruns the same load.
 */
package com.valtetra.denizbutik.ui.fragments.categories

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.CategoryModel
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.databinding.FragmentCategoriesBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.toSearchProduct
import com.valtetra.denizbutik.ui.adapters.CategoryAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.onClick
import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.segmentify.segmentifyandroidsdk.model.PageModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback

class CategoriesFragment : BaseFragment() {

    private var _binding: FragmentCategoriesBinding? = null
    /**
     * Throws if read before getLayoutView sets _binding or after destroyBinding clears it.
     */
    private val binding get() = _binding!!

    private val categories: MutableList<CategoryModel> = mutableListOf()

    private lateinit var categoryAdapter: CategoryAdapter

    private val searchHandler = Handler(Looper.getMainLooper())

    override fun getLayoutView(): View {
        _binding = FragmentCategoriesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        sendPageViewRequest()

        // The mode is set on the host activity's window, so it stays in effect after this fragment
        // is gone unless something else resets it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        binding.searchView.txtSearch.onClick {
            requireActivity().toSearchProduct()
        }

        binding.rvCategories.setHasFixedSize(true)

        binding.rvCategories.layoutManager = LinearLayoutManager(requireContext())
        // The lambda given to the adapter calls getCategories again, so whatever the adapter
        // triggers it with restarts the whole clear, loading and fetch cycle.
        categoryAdapter = CategoryAdapter(requireActivity()) {
            getCategories()
        }

        binding.rvCategories.adapter = categoryAdapter

        getCategories()
    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler before the view
        // is torn down.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun sendPageViewRequest() {
        val pageModel = PageModel()
        pageModel.category = "Category Page"
        pageModel.lang = "TR"

        // Each recommendation returned for the page view gets the fixed instance id below before
        // its widget view is sent.
        SegmentifyManager.sendPageView(pageModel, object : SegmentifyCallback<ArrayList<RecommendationModel>> {
            override fun onDataLoaded(data: ArrayList<RecommendationModel>) {
                for (rec in data) {
                    rec.instanceId = "ext_category_rec"
                    // instanceId was assigned on the line above, so only a null actionId skips
                    // sendWidgetView for a recommendation.
                    if (rec.instanceId != null && rec.actionId != null) {
                        SegmentifyManager.sendWidgetView(rec.instanceId!!, rec.actionId!!)
                    }
                }
            }
        })
    }

    private fun getCategories() {
        // Clears the adapter and shows loading first; onError replaces that state with the
        // exception message.
        categoryAdapter.clear()
        categoryAdapter.showLoading()
        // categories is cleared and refilled only after the await succeeds, so a failed fetch
        // leaves the previous contents in the list. The same list object is passed to setItems on
        // every load.
        coroutine(async = {
            val fetched = ProductRepo.getCategoriesAsync().await()
            categories.clear()
            categories.addAll(fetched)
            categoryAdapter.setItems(categories)
        }, onError = { e ->
            categoryAdapter.showError(e.message)
        })
    }

    override fun getTitleResId(): Int {
        return R.string.fragment_categories
    }
}
