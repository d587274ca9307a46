/*
 * Shows the stored member's profile as an editable form and sends the edits back to the server.
 * `init` fills the text fields and gender from `MemberRepo.getMember()` and wires the pickers,
 * then calls `getAsyncInfo`, which loads the lookup lists and restores the saved country, city,
 * district and education choices. Country, city and district form a cascade: choosing a parent
 * clears the children and reloads the next list, and a child can't be opened until its parent is
 * chosen. The save button first runs the validating `checkFields()`, then `saveMember` builds a
 * `SaveMemberRequest`, posts it, and stores the returned model back into `MemberRepo`.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.CountrySelectionModel
import com.valtetra.denizbutik.data.models.SaveMemberRequest
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentSubscriptionInfoBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.info
import com.valtetra.denizbutik.extentions.showCalendar
import com.valtetra.denizbutik.extentions.warning
import com.valtetra.denizbutik.helpers.BottomSheetSelectionHelper
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.ui.widgets.DenizBaseFormView
import com.valtetra.extentionlibrary.addDays
import com.valtetra.extentionlibrary.getDateFromString
import com.valtetra.extentionlibrary.getFormattedDateStr
import com.valtetra.extentionlibrary.visible
import java.util.Calendar

class SubscriptionInfoFragment : BaseFragment()
{
    /**
     * Set in `getLayoutView` and cleared in `destroyBinding`; the non-null `binding` accessor
     * throws if used outside that window.
     */
    private var _binding: FragmentSubscriptionInfoBinding? = null
    private val binding get() = _binding!!

    override fun getTitleResId(): Int = R.string.fragment_subscription_info

    override fun getLayoutView(): View
    {
        _binding = FragmentSubscriptionInfoBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun destroyBinding()
    {
        _binding = null
    }

    override fun init()
    {
        binding.toolbar.imViewToolbarBack.visible()

        // The calendar allows dates from 36500 days (about 100 years) ago up to 3650 days (about
        // 10 years) ago, and opens on the date currently shown in the combo.
        binding.comboBirthDate.setOnClickListener {
            val toDate = Calendar.getInstance().time
            val fromDate = toDate.addDays(-36500)
            val maxDate = toDate.addDays(-3650)
            val initDate = binding.comboBirthDate.getText().getDateFromString()


            (activity as AppCompatActivity).showCalendar(
                fromDate,
                maxDate,
                initDate
            ) { selectedDate ->
                binding.comboBirthDate.setText(selectedDate.getFormattedDateStr())
            }
        }

        binding.comboCountry.setOnClickListener {
            // With no countries loaded yet, the list is fetched first; `getCountriesAsync` then
            // calls `performClick`, which re-enters this listener and takes the else branch.
            if (binding.comboCountry.items.isEmpty()) {
                getCountriesAsync(true)
            }
            else
            {
                // A new country invalidates the city and district, so both are cleared, and cities
                // are fetched with the default `isActive = false`: loaded quietly, without opening
                // the sheet.
                BottomSheetSelectionHelper.showCountrySelection(
                    requireActivity(),
                    binding.comboCountry.items,
                    onNewSelection = { selectedCountry ->
                        binding.comboCountry.setSelectedItem(selectedCountry)
                        binding.comboCity.clear()
                        binding.comboDistrict.clear()

                        // ülke seçildi apiden şehirleri al
                        getCitiesAsync()
                    }
                )
            }
        }

        binding.comboCity.setOnClickListener {
            // Cities are only meaningful for a chosen country, and `getCitiesAsync` force-unwraps
            // the country selection.
            if (binding.comboCountry.getSelectedItem() == null) {
                warning(R.string.warning_select_country_first)
            }
            else
            {

                if (binding.comboCity.items.isEmpty()) {
                    getCitiesAsync(true)
                }
                else
                {
                    // Picking a city clears the district and preloads districts quietly, the same
                    // way a country choice preloads cities.
                    BottomSheetSelectionHelper.showCitySelection(
                        requireActivity(),
                        binding.comboCity.items,
                        onNewSelection = { selectedCity ->
                            binding.comboCity.setSelectedItem(selectedCity)
                            binding.comboDistrict.clear()
                            getDistricts()
                            // şehir seçildi apiden ilçeleri al
                        }
                    )
                }
            }
        }

        binding.comboDistrict.setOnClickListener {
            // `getDistricts` force-unwraps the city selection, so the click is refused until a
            // city is chosen.
            if (binding.comboCity.getSelectedItem() == null) {
                warning(R.string.warning_select_city_first)
            }
            else
            {
                if (binding.comboDistrict.items.isEmpty()) {
                    // `getDistricts(true)` opens the sheet only if the fetch returned items, so a
                    // city without districts leaves the combo empty and closed.
                    getDistricts(true)
                } else {
                    BottomSheetSelectionHelper.showDistrictSelection(
                        requireActivity(),
                        binding.comboDistrict.items,
                        onNewSelection = { selectedDistrict ->
                            binding.comboDistrict.setSelectedItem(selectedDistrict)
                        }
                    )
                }
            }
        }

        binding.comboEducation.setOnClickListener {
            if ( binding.comboEducation.items.isEmpty()) {
                getEducations(true)
            } else {
                BottomSheetSelectionHelper.showEducationStatusSelection(
                    requireActivity(),
                    binding.comboEducation.items,
                    onNewSelection = { selectedEducation ->
                        binding.comboEducation.setSelectedItem(selectedEducation)
                    }
                )
            }
        }

        // The two buttons are kept opposite by hand: checking male sets female unchecked, whose
        // listener then sets male to true again, which is already its value, so the chain stops.
        binding.rBtnMale.setOnCheckedChangeListener { _, isChecked ->
            binding.rBtnFemale.isChecked = !isChecked
        }

        binding.rBtnFemale.setOnCheckedChangeListener { _, isChecked ->
            binding.rBtnMale.isChecked = !isChecked
        }

        binding.dBtnSave.setOnClickListener {
            // `checkFields()` returns true only when every check passed.
            if (checkFields())
            {
                saveMember()
            }
        }

        // A stored member is required here; a null member throws.
        val member = MemberRepo.getMember()!!
        binding.deTxtName.setText(member.name)
        binding.deTxtSurname.setText(member.lastName)
        binding.deTxtMobilePhone.setPhone(member.cellPhone)
        binding.deTxtEmail.setText(member.eMail)
        binding.deTxtOccupation.setText(member.jobTitle)

        binding.comboBirthDate.setText(member.dateOfBirth.getFormattedDateStr())

        // Gender 0 maps to female and 1 to male, the same encoding `saveMember` writes back; any
        // other value leaves both unchecked, so saving reports the gender error until one is
        // picked.
        if (member.gender == 0)
        {
            binding.rBtnFemale.isChecked = true
        }
        else if (member.gender == 1)
        {
            binding.rBtnMale.isChecked = true
        }

        getAsyncInfo()
    }

    private fun getAsyncInfo() {
        // The country and education requests are both started before either is awaited, so they
        // run concurrently. Cities and districts must wait, since each needs the restored parent
        // ID. If a stored ID matches no item, the selection stays null and the coroutine returns
        // early, leaving the deeper combos empty.
        coroutine(showProgress = true, async = {
            val countriesAsync = MemberRepo.getCountriesAsync()
            val educationsAsync = MemberRepo.getEducationStatusesAsync()
            binding.comboCountry.setItems(countriesAsync.await())
            binding.comboEducation.setItems(educationsAsync.await())

            val member = MemberRepo.getMember()!!

            binding.comboCountry.setSelectedItemById(member.countryID)
            binding.comboEducation.setSelectedItemById(member.educationStatusID)

            if (binding.comboCountry.getSelectedItem() == null) return@coroutine

            val countryID = binding.comboCountry.getSelectedItem()!!.id as Int
            binding.comboCity.setItems(MemberRepo.getCitiesAsync(countryID).await())
            binding.comboCity.setSelectedItemById(member.cityID)

            if (binding.comboCity.getSelectedItem() == null) return@coroutine

            val cityID = binding.comboCity.getSelectedItem()!!.id as Int
            binding.comboDistrict.setItems(MemberRepo.getDistrictsAsync(cityID).await())
            binding.comboDistrict.setSelectedItemById(member.districtID)
        })
    }

    private fun getCountriesAsync(isActive: Boolean = false) {
        // Unlike the other loaders, this one calls `performClick` whatever `isActive` is, so even
        // a quiet load would open the country sheet.
        coroutine(showProgress = isActive, async = {
            binding.comboCountry.clear()

            binding.comboCountry.setItems(MemberRepo.getCountriesAsync().await().map {
                CountrySelectionModel(it.id, it.name)
            })
            binding.comboCountry.performClick()
        })
    }

    /**
     * `isActive = true` means the user clicked an empty combo, so a progress indicator is shown
     * and the sheet opens after loading. `false` just refills the list after a parent change.
     */
    private fun getCitiesAsync(isActive: Boolean = false) {
        coroutine(showProgress = isActive, async = {
            binding.comboCity.clear()
            val selectedItemId =
                binding.comboCountry.getSelectedItem()!!.id as Int
            binding.comboCity.setItems(MemberRepo.getCitiesAsync(selectedItemId).await())
            if (isActive) {
                binding.comboCity.performClick()
            }
        })
    }

    private fun getDistricts(isActive: Boolean = false) {
        // Clearing before fetching ensures districts from a previous city never remain.
        coroutine(showProgress = isActive, async = {
            binding.comboDistrict.clear()
            val selectedItemId =
                binding.comboCity.getSelectedItem()!!.id as Int
            val items = MemberRepo.getDistrictsAsync(selectedItemId).await()
            binding.comboDistrict.setItems(items)
            if (isActive && binding.comboDistrict.items.isNotEmpty()) {
                binding.comboDistrict.performClick()
            }
        })
    }


    private fun getEducations(isActive: Boolean = false) {
        coroutine(showProgress = isActive, async = {
            binding.comboEducation.clear()
            binding.comboEducation.setItems(MemberRepo.getEducationStatusesAsync().await())
            if (isActive) {
                binding.comboEducation.performClick()
            }
        })
    }

    /**
     * Both checks always run, so field errors and the gender error are shown together rather than
     * stopping at the first.
     */
    private fun checkFields(): Boolean
    {
        var hasError = false

        if (checkFields(binding.deTxtName,
                binding.deTxtSurname,
                binding.deTxtMobilePhone,
                binding.deTxtEmail,
                binding.comboCountry,
                binding.comboCity,
                binding.comboDistrict,
                binding.comboEducation,
                binding.deTxtOccupation,
                binding.comboBirthDate))
        {
            hasError = true
        }


        if (!binding.rBtnMale.isChecked && !binding.rBtnFemale.isChecked)
        {
            // Gender has no form view, so it is checked separately from the `vararg` overload.
            error(R.string.warning_gender_selection)
            hasError = true
        }

        return !hasError
    }

    private fun saveMember() {
        // Builds the request from the current form state and relies on `checkFields` having passed
        // for the forced selections and parsed birth date. Gender is sent as 0 when female is
        // checked and 1 otherwise. The server's returned model replaces the stored member, so a
        // later `getMember()` reflects the save.
        coroutine(showProgress = true, async = {
            val request = SaveMemberRequest(
                cellPhone = binding.deTxtMobilePhone.getPhone(),
                cityID = binding.comboCity.getSelectedItem()!!.id as Int,
                countryID = binding.comboCountry.getSelectedItem()!!.id as Int,
                dateOfBirth = binding.comboBirthDate.getText().getDateFromString()!!,
                districtID = binding.comboDistrict.getSelectedItem()!!.id as Int,
                educationStatusID = binding.comboEducation.getSelectedItem()!!.id as Int,
                eMail = binding.deTxtEmail.getText(),
                gender = if (binding.rBtnFemale.isChecked) 0 else 1,
                jobTitle = binding.deTxtOccupation.getText(),
                lastName = binding.deTxtSurname.getText(),
                name = binding.deTxtName.getText()
            )
            val response = api.saveMember(request).await()
            MemberRepo.saveUser(response.model)
            info(response.message)
        }) {
            // Any failure in the block ends here and is shown as an error message.
            error(it.message)
        }
    }

    /**
     * Returns true when at least one view failed, the opposite sense of the no-argument overload.
     * The loop does not stop early, so every invalid view is marked.
     */
    private fun checkFields(vararg views: DenizBaseFormView): Boolean
    {
        var hasError = false
        for (view in views)
        {
            // District may stay empty outside Türkiye when no districts are listed
            val shouldCheck = !(view.id == R.id.comboDistrict
                    && binding.comboDistrict.items.isEmpty()
                    && binding.comboCountry.getText() != "Türkiye")
            // For example, with country text "Germany" and an empty district list, the district
            // view is skipped. With "Türkiye" and an empty list, it is still checked and flagged.
            if (!view.isValid() && shouldCheck)
            {
                view.setError()
                hasError = true
            }
        }
        return hasError
    }
}
