/*
 * Shows the subcategories of one CategoryModel passed in as a Parcelable argument. newInstance
 * stores the category in the arguments bundle and getBundle reads it back into category. init then
 * uses its name as the toolbar title and its subCategories as the adapter's data, so getBundle
 * must run before init.
 */
package com.valtetra.denizbutik.ui.fragments.categories

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.CategoryModel
import com.valtetra.denizbutik.databinding.FragmentSubCategoriesBinding
import com.valtetra.denizbutik.ui.adapters.SubCategoryAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class SubCategoriesFragment : BaseFragment() {

    private var _binding: FragmentSubCategoriesBinding? = null
    private val binding get() = _binding!!

    private lateinit var category: CategoryModel

    private lateinit var subCategoryAdapter: SubCategoryAdapter

    override fun getLayoutView(): View {
        _binding = FragmentSubCategoriesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getBundle() {
        // Both !! throw if the fragment was built without arguments or without a category under
        // ARG_CATEGORY, which newInstance always provides.
        category = arguments!!.getParcelable(ARG_CATEGORY)!!
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()
        binding.toolbar.txtToolbarTitle.text = category.name
        binding.rvSubCategories.setHasFixedSize(true)

        binding.rvSubCategories.layoutManager = LinearLayoutManager(context!!)

        // The adapter is handed category.subCategories directly, and this fragment never refreshes
        // it.
        subCategoryAdapter = SubCategoryAdapter(activity!!, category.subCategories)

        binding.rvSubCategories.adapter = subCategoryAdapter
    }

    override fun getTitleResId(): Int {
        return R.string.fragment_sub_categories
    }

    companion object {
        private const val ARG_CATEGORY = "argCategory"

        /**
         * This is the way to build this fragment, since getBundle requires the category argument
         * it sets.
         */
        fun newInstance(category: CategoryModel): SubCategoriesFragment {
            val fragment = SubCategoriesFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_CATEGORY, category)
            fragment.arguments = bundle
            return fragment
        }
    }
}
