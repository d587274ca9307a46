/*
 * Shows a fixed settings submenu of five rows with a back arrow. init makes the toolbar arrow
 * visible, sets up the RecyclerView and attaches a new AccountMenuAdapter over a locally built
 * list, passing false where AccountFragment passes true. The list does not depend on the member
 * state and is rebuilt each time the view is created.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AccountModel
import com.valtetra.denizbutik.data.models.IAccountMenu
import com.valtetra.denizbutik.databinding.FragmentAccountSettingsBinding
import com.valtetra.denizbutik.ui.adapters.AccountMenuAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class AccountSettingsFragment : BaseFragment() {

    private var _binding: FragmentAccountSettingsBinding? = null
    /**
     * Reading this before getLayoutView or after destroyBinding throws IllegalStateException.
     */
    private val binding: FragmentAccountSettingsBinding
        get() = checkNotNull(_binding)

    override fun getLayoutView(): View {
        _binding = FragmentAccountSettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getTitleResId(): Int = R.string.fragment_account_settings

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {

        // This must happen in init, because BaseFragment attaches the back click only if the arrow
        // is visible once init returns.
        binding.toolbar.imViewToolbarBack.visible()

        binding.rvAccountSettings.setHasFixedSize(true)
        binding.rvAccountSettings.layoutManager = LinearLayoutManager(requireContext())

        // The rows are created once per view and are not observed, so they never change while the
        // view exists.
        val menus = mutableListOf<IAccountMenu>()
        menus.add(AccountModel(R.drawable.vector_settings, R.string.subscription_info))
        menus.add(AccountModel(R.drawable.vector_pin, R.string.my_address_info))
        menus.add(AccountModel(R.drawable.vector_lock, R.string.password_change))
        menus.add(AccountModel(R.drawable.vector_megaphone, R.string.notification_preferences))
        menus.add(AccountModel(R.drawable.vector_exit, R.string.safe_sign_out))

        binding.rvAccountSettings.adapter = AccountMenuAdapter(
            requireActivity(),
            menus,
            false
        )

    }

}
