/*
 * Lists the addresses loaded from MemberRepo in a RecyclerView and lets the user delete or resave
 * one, or pick one when the fragment is opened through newInstance. Every path that changes the
 * list ends in getAddresses, which clears the adapter and refills it from the server: a delete, a
 * save, a swipe refresh, the adapter's reload callback and an AddressSavedEvent. The adapter is
 * created in init, so getAddresses and the event handler depend on init having run first. The view
 * binding lives from getLayoutView until destroyBinding.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AddressModel
import com.valtetra.denizbutik.data.models.AddressRequest
import com.valtetra.denizbutik.data.models.MyAddressNotFoundModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentAddressesBinding
import com.valtetra.denizbutik.events.AddressSavedEvent
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.dismissProgress
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.toAddressAddUpdateFragment
import com.valtetra.denizbutik.ui.adapters.AddressAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.onClick
import com.valtetra.extentionlibrary.visible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressesFragment : BaseFragment() {
    private var _binding: FragmentAddressesBinding? = null
    /**
     * Throws once destroyBinding has cleared the backing field, so it must only be read while the
     * view exists.
     */
    private val binding get() = _binding!!
    lateinit var addressAdapter: AddressAdapter
    /**
     * Stays null unless newInstance sets it; while null the adapter is told picking is off and a
     * picked address goes nowhere.
     */
    private var onReturnAddress: ((AddressModel) -> Unit)? = null

    override fun getLayoutView(): View {
        _binding = FragmentAddressesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getTitleResId(): Int = R.string.fragment_addresses

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()
        binding.toolbar.txtToolbarSecondAction.setText(R.string.add_address)
        binding.toolbar.txtToolbarSecondAction.onClick {
            activity?.toAddressAddUpdateFragment()
        }
        binding.rvAddress.setHasFixedSize(true)
        binding.rvAddress.layoutManager = LinearLayoutManager(context!!)
        // The four lambdas handle, in order, a picked address, a delete request behind a
        // confirmation dialog, a save request and a reload request.
        addressAdapter = AddressAdapter(activity as Activity, onReturnAddress != null, { address ->
            onReturnAddress?.invoke(address)
        }, { _, address ->
            MaterialDialog(context!!).title(R.string.warning).message(R.string.ask_delete_address).positiveButton(R.string.delete)
                .positiveButton(click = {
                    deleteAddress(address)
                })
                .negativeButton(R.string.cancel)
                .show()
        }, { address: AddressModel ->
            saveAddress(address)
        }, {
            getAddresses()
        })
        binding.rvAddress.adapter = addressAdapter
        binding.swipeRL.setOnRefreshListener {
            addressAdapter.clear()
            getAddresses()
        }
        getAddresses()
    }

    fun getAddresses() {
        addressAdapter.clear()
        addressAdapter.showLoading()
        // An empty result adds one MyAddressNotFoundModel row so the list is not left blank, and a
        // failure replaces the loading state with the error message.
        coroutine(async = {
            val addressList = MemberRepo.getAddressesAsync().await()
            if (addressList.isNotEmpty())
                addressAdapter.setItems(addressList)
            else {
                addressAdapter.addItem(MyAddressNotFoundModel())
            }
        }, onError = {
            addressAdapter.showError(it.message)
        })
    }

    /**
     * The list may have been reloaded since the dialog was opened, so it is reloaded again after
     * the server call succeeds rather than a row being removed by position.
     */
    fun deleteAddress(address: AddressModel) {
        coroutine(showProgress = true, async = {
            MemberRepo.removeAddressAsync(address.id).await()
            dismissProgress()

            getAddresses()
        }, onError = {
            error(it.message)
        })
    }

    private fun saveAddress(address: AddressModel) {
        // Copies the address field by field, turning a null phone or postal code into an empty
        // string and passing a fixed true as the fifth argument.
        val saveAddressRequest = AddressRequest(
            address.body,
            address.cityID,
            address.companyName,
            address.countryID,
            true,
            address.detail,
            address.districtID,
            address.id,
            address.isCorporate,
            address.name,
            address.notTCCitizen,
            address.phone ?: "",
            address.postalCode ?: "",
            address.taxNumber,
            address.taxOffice,
            address.userID,
            address.userName
        )
        // The progress dialog is dismissed before the reload, which then shows the adapter's own
        // loading state.
        coroutine(showProgress = true, async = {
            MemberRepo.saveAddressAsync(saveAddressRequest).await()
            dismissProgress()

            getAddresses()
        }, onError = {
            error(it.message)
        })
    }

    /**
     * Runs on the main thread because getAddresses touches the adapter and its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressSaved(event: AddressSavedEvent) {
        getAddresses()
    }

    companion object {
        /**
         * The callback is set right after construction, before any lifecycle call, so init already
         * sees it when it builds the adapter.
         */
        fun newInstance(onReturnAddress: (AddressModel) -> Unit) = AddressesFragment().apply {
            this.onReturnAddress = onReturnAddress
        }
    }
}
