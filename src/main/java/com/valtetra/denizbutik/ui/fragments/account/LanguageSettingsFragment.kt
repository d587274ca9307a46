/*
 * Shows the language setting as a one-row list. init sets up the RecyclerView and gives
 * AccountMenuAdapter a single AccountModel built from the world icon, the language label and the
 * name of the selected language.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AccountModel
import com.valtetra.denizbutik.databinding.FragmentLanguageSettingsBinding
import com.valtetra.denizbutik.helpers.LocaleManager
import com.valtetra.denizbutik.ui.adapters.AccountMenuAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class LanguageSettingsFragment : BaseFragment() {

    private var _binding: FragmentLanguageSettingsBinding? = null
    private val binding get() = _binding!!

    override fun getLayoutView(): View {
        _binding = FragmentLanguageSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        binding.rvCountryAndLanguage.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }

        val countries = resources.getStringArray(R.array.countries)
        val languages = resources.getStringArray(R.array.languages)

        // The list is built inside with and passed to the adapter as its receiver this, after its
        // only row is added.
        with(ArrayList<AccountModel>()) {
            // LocaleManager returns an index into the languages string array, so that array needs
            // an entry for every index it can return or the lookup throws.
            add(AccountModel(R.drawable.vector_world, R.string.input_language, languages[LocaleManager.getSelectedLanguageIndex(requireContext())]))
            binding.rvCountryAndLanguage.adapter = AccountMenuAdapter(requireActivity(), this, false)
        }
    }

    override fun getTitleResId(): Int = R.string.fragment_language_settings
}
