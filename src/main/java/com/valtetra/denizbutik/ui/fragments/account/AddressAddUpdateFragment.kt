/*
 * Shows a form for creating or editing one address and sends it to MemberRepo when saved. When an
 * AddressModel arrives in the arguments, init() fills the fields from it, and getAsyncInfo() then
 * loads and selects its country, city and district in that order. The three combos form a chain:
 * picking a country clears and reloads the cities, and picking a city clears and reloads the
 * districts. Saving runs checkFields(), then builds an AddressRequest from the visible inputs,
 * hands the saved result to any onReturnAddress callback, posts AddressSavedEvent and goes back.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.os.Bundle
import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AddressModel
import com.valtetra.denizbutik.data.models.AddressRequest
import com.valtetra.denizbutik.data.models.CityModel
import com.valtetra.denizbutik.data.models.CountrySelectionModel
import com.valtetra.denizbutik.data.models.DistrictSelectionModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentAddressAddUpdateBinding
import com.valtetra.denizbutik.events.AddressSavedEvent
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.warning
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.ui.widgets.DenizBaseFormView
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.visible

class AddressAddUpdateFragment : BaseFragment() {

    companion object {
        private const val ARG_ADDRESS = "argAddress"

        /**
         * A null address leaves the bundle empty, so getBundle() reads null and the form opens
         * empty for a new address.
         */
        fun newInstance(address: AddressModel? = null) = AddressAddUpdateFragment().apply {
            arguments = Bundle().apply {
                address?.let {
                    putParcelable(ARG_ADDRESS, it)
                }
            }
        }

        /**
         * This overload sets the callback on the instance itself instead of in the arguments
         * bundle, and it passes no address, so it always opens an empty form.
         */
        fun newInstance(onReturnAddress: (address: AddressModel) -> Unit) =
            AddressAddUpdateFragment().apply { this.onReturnAddress = onReturnAddress }
    }

    private var _binding: FragmentAddressAddUpdateBinding? = null
    /**
     * Throws if read before getLayoutView() or after destroyBinding(), so code that runs later,
     * such as coroutine bodies, must not outlive the view.
     */
    private val binding get() = _binding!!

    private var address: AddressModel? = null

    /**
     * Receives the address returned by the save call, before the fragment navigates back.
     */
    internal var onReturnAddress: ((address: AddressModel) -> Unit)? = null

    override fun getTitleResId(): Int = R.string.fragment_address_add_update

    override fun getLayoutView(): View {
        _binding = FragmentAddressAddUpdateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun getBundle() {
        address = arguments?.getParcelable(ARG_ADDRESS)
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        // The two radio buttons are kept mutually exclusive by hand: checking one unchecks the
        // other. That fires the other listener with false, which only re-asserts this one and
        // changes no visibility.
        binding.rBtnIndividual.setOnCheckedChangeListener { _, isChecked ->
            binding.rBtnCorporate.isChecked = !isChecked
            if (isChecked) {
                binding.inTCKN.visible()
                binding.inCompanyName.gone()
                binding.inTaxOffice.gone()
                binding.inTaxNo.gone()
            }
        }

        binding.rBtnCorporate.setOnCheckedChangeListener { _, isChecked ->
            binding.rBtnIndividual.isChecked = !isChecked
            if (isChecked) {
                binding.inTCKN.gone()
                binding.inCompanyName.visible()
                binding.inTaxOffice.visible()
                binding.inTaxNo.visible()
            }
        }

        // Prefill only happens in edit mode; the combos are filled later by getAsyncInfo() because
        // their item lists are not loaded yet.
        address?.let { address ->
            binding.inTitle.setText(address.name)
            binding.inFullName.setText(address.userName)
            binding.inCellPhone.setPhone(address.phone ?: "")
            binding.inBody.setText(address.body)
            binding.inDetail.setText(address.detail ?: "")
            binding.inPostalCode.setText(address.postalCode ?: "")
            (if (address.isCorporate) binding.rBtnCorporate else binding.rBtnIndividual).isChecked =
                true
            // The one taxNumber is written to both inputs, since only the one that matches the
            // checked radio button is visible and is read back on save.
            binding.inTCKN.setText(address.taxNumber ?: "")
            binding.inTaxNo.setText(address.taxNumber ?: "")
            binding.inTaxOffice.setText(address.taxOffice ?: "")
            binding.inCompanyName.setText(address.companyName ?: "")
            binding.cBoxIsDefault.isChecked = address.default
        }

        binding.comboCountry.setOnClickListener {
            // If the list is not loaded yet, it is fetched with isActive=true, which clicks the
            // combo again once items exist, so the user still gets the picker.
            if (binding.comboCountry.items.isEmpty())
                getCountriesAsync(true)
            else
                BottomSheetSelectionHelper.showCountrySelection(
                    requireActivity(),
                    binding.comboCountry.items
                ) {
                    binding.comboCountry.selectedItem = it
                    // A new country makes the old city and district invalid, so both are cleared
                    // before the cities are reloaded.
                    binding.comboCity.clear()
                    binding.comboDistrict.clear()
                    getCitiesAsync()
                }
        }
        binding.comboCity.setOnClickListener {
            when {
                binding.comboCountry.selectedItem == null -> {
                    warning(R.string.warning_select_country_first)
                }
                binding.comboCity.items.isEmpty() -> getCitiesAsync(true)
                else -> {
                    BottomSheetSelectionHelper.showCitySelection(
                        requireActivity(),
                        binding.comboCity.items
                    ) {
                        binding.comboCity.selectedItem = it
                        binding.comboDistrict.clear()
                        getDistrictsAsync()
                    }
                }
            }
        }

        binding.comboDistrict.setOnClickListener {
            when {
                binding.comboCity.selectedItem == null -> {
                    warning(R.string.warning_select_city_first)
                }
                binding.comboDistrict.items.isEmpty() -> getDistrictsAsync(true)
                else -> {
                    BottomSheetSelectionHelper.showDistrictSelection(
                        requireActivity(),
                        binding.comboDistrict.items
                    ) {
                        binding.comboDistrict.selectedItem = it
                    }
                }
            }
        }
        binding.dBtnSave.setOnClickListener {
            if (checkFields()) {
                saveAddressAsync()
            }
        }

        getAsyncInfo()
    }

    /**
     * The tax number comes from the identity input for individuals and from the tax input for
     * companies. Tax office and company name are sent only for corporate addresses. districtID
     * uses a safe cast, so it is null when no district is selected.
     */
    private fun saveAddressAsync() {
        val addressRequest = AddressRequest(
            id = address?.id,
            name = binding.inTitle.getText(),
            userName = binding.inFullName.getText(),
            phone = binding.inCellPhone.getPhone(),
            body = binding.inBody.getText(),
            detail = binding.inDetail.getText(),
            postalCode = binding.inPostalCode.getText(),
            isCorporate = binding.rBtnCorporate.isChecked,
            taxNumber = (if (binding.rBtnIndividual.isChecked) binding.inTCKN else binding.inTaxNo).getText(),
            taxOffice = if (binding.rBtnCorporate.isChecked) binding.inTaxOffice.getText() else null,
            companyName = if (binding.rBtnCorporate.isChecked) binding.inCompanyName.getText() else null,
            countryID = binding.comboCountry.selectedItem!!.id as Int,
            cityID = binding.comboCity.selectedItem!!.id as Int,
            districtID = binding.comboDistrict.selectedItem?.id as? Int,
            default = binding.cBoxIsDefault.isChecked
        )

        // The order matters: the caller gets the saved address and listeners get the event before
        // the screen is popped.
        coroutine(
            showProgress = true,
            async = {
                val savedAddress = MemberRepo.saveAddressAsync(addressRequest).await()
                onReturnAddress?.invoke(savedAddress)
                bus.post(AddressSavedEvent())
                activity?.onBackPressed()
            },
            onError = { error(it.message) }
        )
    }

    /**
     * The helper returns true when any field failed, so the result is negated to mean "all fields
     * valid".
     */
    private fun checkFields(): Boolean {
        val fields = arrayOf(
            binding.inTitle,
            binding.inFullName,
            binding.inCellPhone,
            binding.comboCountry,
            binding.comboCity,
            binding.comboDistrict,
            binding.inBody,
            binding.inCompanyName,
            binding.inTaxNo,
            binding.inTaxOffice
        )

        return !checkFields(*fields)
    }

    /**
     * Runs the initial load as one sequence. In add mode the country comes from the stored member,
     * and if no match is found the first country is used. The city is only preselected in edit
     * mode, and the loading stops early when no city is selected.
     */
    private fun getAsyncInfo() {
        coroutine(
            showProgress = true,
            async = {
                val countries = MemberRepo.getCountriesAsync().await()
                    .map { CountrySelectionModel(it.id!!, it.name) }
                binding.comboCountry.setItems(countries)
                address
                    ?.let { binding.comboCountry.setSelectedItemById(it.countryID) }
                    ?: run {
                        val member = MemberRepo.getMember()!!
                        binding.comboCountry.setSelectedItemById(member.countryID)
                    }

                if (binding.comboCountry.selectedItem == null)
                    binding.comboCountry.selectedItem = countries[0]

                if (binding.comboCountry.selectedItem == null) return@coroutine

                // İstanbul is moved to the top of the city list
                val cities = arrayListOf<CityModel>().apply {
                    // Sorting example: for a country whose list contains a city named "İstanbul"
                    // at index 33, that entry is removed and put back at index 0, and the rest
                    // keep their order.
                    addAll(MemberRepo.getCitiesAsync(binding.comboCountry.selectedItem!!.id as Int).await())
                }.run {
                    val i = find { it.name == "İstanbul" }
                    if (i != null) {
                        remove(i)
                        add(0, i)
                    }
                    this
                }
                binding.comboCity.clear()
                binding.comboCity.setItems(cities)
                address?.let { binding.comboCity.setSelectedItemById(it.cityID) }

                if (binding.comboCity.selectedItem == null) return@coroutine

                binding.comboDistrict.clear()
                binding.comboDistrict.setItems(
                    MemberRepo.getDistrictsAsync(binding.comboCity.selectedItem!!.id as Int).await()
                )
                address?.districtID?.let { binding.comboDistrict.setSelectedItemById(it) }
            }
        )
    }

    /**
     * isActive marks a load started by a user tap. It shows progress and reopens the picker
     * through performClick(). The click is skipped when the list is still empty, which stops an
     * endless load-and-click loop.
     */
    private fun getCountriesAsync(isActive: Boolean = false) {
        coroutine(
            showProgress = isActive,
            async = {
                binding.comboCountry.clear()
                binding.comboCountry.setItems(MemberRepo.getCountriesAsync().await())
                if (isActive && binding.comboCountry.items.isNotEmpty())
                    binding.comboCountry.performClick()
            }
        )
    }

    private fun getCitiesAsync(isActive: Boolean = false) {
        coroutine(
            showProgress = isActive,
            async = {
                // İstanbul is moved to the top of the city list
                val cities = arrayListOf<CityModel>().apply {
                    // Requires a selected country; the combo click handlers only reach this after
                    // one is chosen.
                    addAll(MemberRepo.getCitiesAsync(binding.comboCountry.selectedItem!!.id as Int).await())
                }.run {
                    val i = find { it.name == "İstanbul" }
                    if (i != null) {
                        remove(i)
                        add(0, i)
                    }
                    this
                }
                binding.comboCity.clear()
                binding.comboCity.setItems(cities)
                if (isActive && cities.isNotEmpty())
                    binding.comboCity.performClick()
            }
        )
    }

    /**
     * An empty district list hides the combo, and checkFields() can then treat the district as
     * optional.
     */
    private fun getDistrictsAsync(isActive: Boolean = false) {
        coroutine(
            showProgress = isActive,
            async = {
                val districts = arrayListOf<DistrictSelectionModel>().apply {
                    addAll(MemberRepo.getDistrictsAsync(binding.comboCity.selectedItem!!.id as Int).await())
                }
                binding.comboDistrict.clear()
                binding.comboDistrict.setItems(districts)
                binding.comboDistrict.visibility = if (districts.isEmpty()) View.GONE else View.VISIBLE

                if (isActive && districts.isNotEmpty())
                    binding.comboDistrict.performClick()
            }
        )
    }

    /**
     * Marks every invalid view with its error rather than stopping at the first one, so the user
     * sees all problems at once, and returns true if any failed.
     */
    private fun checkFields(vararg views: DenizBaseFormView): Boolean {
        var check = false
        views.forEach {
            // An empty district list outside Türkiye doesn't require a district
            val isDistrictOptional = it.id == R.id.comboDistrict &&
                    binding.comboDistrict.items.isEmpty() &&
                    binding.comboCountry.getText() != "Türkiye"
            if (!it.isValid() && !isDistrictOptional) {
                it.setError()
                check = true
            }
        }
        return check
    }

}
