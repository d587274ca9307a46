/*
 * Lets the member add a new wish or edit an existing one, then saves it through MemberRepo.
 * newInstance stores an optional WishModel. init fills the form from that model and wires the save
 * button, which runs checkFields and then saveWish.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.WishModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.databinding.FragmentWishAddUpdateBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.success
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.extentionlibrary.visible

class WishAddUpdateFragment : BaseFragment() {

    private var _binding: FragmentWishAddUpdateBinding? = null
    /**
     * Throws if used before getLayoutView or after destroyBinding clears _binding.
     */
    private val binding get() = _binding!!

    override fun getLayoutView(): View {
        _binding = FragmentWishAddUpdateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getTitleResId(): Int = R.string.fragment_wish_add_update

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        // With no wish the form keeps its layout defaults and acts as an add form.
        wish?.run {
            binding.inDefinition.setText(this.definition)
            binding.inDescription.setText(this.description)
            binding.switchActive.isChecked = this.isActive
            binding.switchDefault.isChecked = this.isDefault
        }
        binding.dBtnSave.setOnClickListener {
            if (checkFields())
                saveWish()
        }
    }

    private fun checkFields(): Boolean {
        // Both fields are checked without stopping at the first failure, so an empty definition
        // and an empty description show their errors together.
        var isError = false
        if (binding.inDefinition.isEmpty()) {
            binding.inDefinition.setError(R.string.error_definition)
            isError = true
        }

        if (binding.inDescription.isEmpty()) {
            binding.inDescription.setError(R.string.error_description)
            isError = true
        }
        return !isError
    }

    private fun saveWish() {
        coroutine(false, true, false, {
            // The id is null when the fragment was built without a wish. If the call fails, the
            // steps below are skipped and the error block runs, leaving the form open with its
            // input.
            MemberRepo.saveWishesAsync(
                    binding.inDefinition.getText(),
                    binding.inDescription.getText(),
                    binding.switchActive.isChecked,
                    binding.switchDefault.isChecked,
                    wish?.id
            ).await()
            AnalyticsUtil.logEvent("add_to_wishlist")
            success(R.string.success_save_wish)
            activity?.onBackPressed()
        }, {
            error(it.message)
        })
    }

    /**
     * Set only by newInstance; null selects the add path in init and saveWish.
     */
    private var wish: WishModel? = null

    companion object {
        fun newInstance(wish: WishModel? = null): WishAddUpdateFragment = WishAddUpdateFragment().apply {
            this.wish = wish
        }
    }
}
