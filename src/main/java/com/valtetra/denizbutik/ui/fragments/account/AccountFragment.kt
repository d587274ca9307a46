/*
 * Shows the account menu as a RecyclerView whose rows depend on the signed-in member. init wires
 * the list and then observes MemberRepo.observeUser on the view's lifecycle. Each emission clears
 * and refills one shared list and pushes it to the adapter: a non-null member yields thirteen rows
 * and shows the full name in the toolbar, while null yields a single AccountNotFoundModel row and
 * hides that text.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.AccountModel
import com.valtetra.denizbutik.data.models.AccountNotFoundModel
import com.valtetra.denizbutik.data.models.IAccountMenu
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentAccountBinding
import com.valtetra.denizbutik.ui.adapters.AccountMenuAdapter
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.gone
import com.valtetra.extentionlibrary.visible

class AccountFragment : BaseFragment() {

    /**
     * This is non-null only between getLayoutView and destroyBinding; outside that window the
     * binding getter throws IllegalStateException.
     */
    private var _binding: FragmentAccountBinding? = null
    /**
     * This is assigned in init before the observer is registered, so the observer callback can
     * always use it.
     */
    private lateinit var menuAdapter: AccountMenuAdapter
    /**
     * The same instance is given to the adapter constructor and to update, and it is cleared and
     * refilled on every emission.
     */
    private val menus = mutableListOf<IAccountMenu>()

    private val binding: FragmentAccountBinding
        get() = checkNotNull(_binding)

    override fun getLayoutView(): View {
        _binding = FragmentAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getTitleResId(): Int = R.string.fragment_account

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {

        with(binding) {

            rvAccount.setHasFixedSize(true)
            rvAccount.layoutManager = LinearLayoutManager(requireContext())
            menuAdapter = AccountMenuAdapter(
                requireActivity(),
                menus,
                true
            )
            rvAccount.adapter = menuAdapter

        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, before
        // destroyBinding nulls the binding.
        MemberRepo.observeUser().observe(viewLifecycleOwner) { member ->
            menus.clear()

            // For a member, the name comes from MemberRepo.fullName rather than from the emitted
            // value.
            if (member != null) {

                binding.toolbar.txtToolbarDetail.text = MemberRepo.fullName
                binding.toolbar.txtToolbarDetail.visible()

                menus.add(AccountModel(R.drawable.vector_settings, R.string.my_account_settings))
                menus.add(AccountModel(R.drawable.vector_order, R.string.my_orders))
                menus.add(AccountModel(R.drawable.vector_return, R.string.my_return_demands))
                menus.add(AccountModel(R.drawable.vector_shopping_cart, R.string.my_basket))
                menus.add(AccountModel(R.drawable.vector_heart_smile, R.string.my_favourites))
                menus.add(AccountModel(R.drawable.vector_money_point, R.string.my_gift_vouchers))
                menus.add(AccountModel(R.drawable.vector_list, R.string.my_demand_list))
                menus.add(AccountModel(R.drawable.vector_price_alarm, R.string.my_price_alarm_list))
                menus.add(AccountModel(R.drawable.vector_stock_alarm, R.string.my_stock_alarm_list))
                menus.add(AccountModel(R.drawable.vector_support, R.string.my_support_demands))
                menus.add(AccountModel(R.drawable.vector_world, R.string.language_settings))
                menus.add(AccountModel(R.drawable.vector_search, R.string.help_center))

                // The sign-out row is added last, so it is the thirteenth row at the bottom of the
                // list.
                menus.add(AccountModel(R.drawable.vector_exit, R.string.safe_sign_out))

            } else {
                menus.add(AccountNotFoundModel())
                binding.toolbar.txtToolbarDetail.gone()
            }

            // The update runs in both branches, so the adapter never keeps rows from a previous
            // member state.
            menuAdapter.update(menus)

        }

    }
}
