/*
 * Lets the user change their password: the update button calls checkFields, and only when it
 * passes does changePassword send the new password through the api in a coroutine with progress
 * shown. The view binding lives in _binding from getLayoutView until destroyBinding clears it, and
 * binding throws a NullPointerException if read outside that window.
 */
package com.valtetra.denizbutik.ui.fragments.account

import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.data.models.SaveMemberRequest
import com.valtetra.denizbutik.databinding.FragmentChangePasswordBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.dismissProgress
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.info
import com.valtetra.denizbutik.ui.fragments.BaseFragment
import com.valtetra.extentionlibrary.visible

class ChangePasswordFragment : BaseFragment() {

    private var _binding: FragmentChangePasswordBinding? = null
    private val binding get() = _binding!!

    override fun getLayoutView(): View {
        _binding = FragmentChangePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun destroyBinding() {
        _binding = null
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()

        binding.dBtnUpdate.setOnClickListener {
            if (checkFields()) changePassword()
        }
    }

    // Marks invalid fields and returns true only when every check passes
    private fun checkFields(): Boolean {
        // Any failing check sets this, and every check runs instead of returning early, so all bad
        // fields are marked in one pass.
        var bCheck = false

        if (binding.deTxtCurrentPassword.isEmpty()) {
            binding.deTxtCurrentPassword.setError()
            bCheck = true
        }
        if (binding.deTxtNewPassword.isEmpty()) {
            binding.deTxtNewPassword.setError()
            bCheck = true
        }
        if (binding.deTxtNewPasswordAgain.isEmpty()) {
            binding.deTxtNewPasswordAgain.setError()
            bCheck = true
        }
        // This runs even when fields are empty, and a mismatch clears both new fields, which
        // changes what the next check compares.
        if (binding.deTxtNewPassword.getText() != binding.deTxtNewPasswordAgain.getText()) {
            error(R.string.warning_new_passwords)
            binding.deTxtNewPassword.setError()
            binding.deTxtNewPassword.clear()
            binding.deTxtNewPasswordAgain.setError()
            binding.deTxtNewPasswordAgain.clear()
            bCheck = true
        }
        // Example: current, new and repeat all "abc" pass every earlier check but fail here, and
        // all three fields are cleared.
        if (binding.deTxtCurrentPassword.getText() == binding.deTxtNewPassword.getText()) {
            error(R.string.warning_new_current_password)
            binding.deTxtCurrentPassword.setError()
            binding.deTxtCurrentPassword.clear()
            binding.deTxtNewPassword.setError()
            binding.deTxtNewPassword.clear()
            binding.deTxtNewPasswordAgain.clear()
            bCheck = true
        }
        return !bCheck
    }

    /**
     * The request holds only the new password plus passwordUpdate = true, and the trailing lambda
     * shows the message of the failure it receives.
     */
    private fun changePassword() = coroutine(showProgress = true, async = {
        api.saveMember(SaveMemberRequest(
                password = binding.deTxtNewPassword.getText(),
                passwordUpdate = true

        )).await().also {
            dismissProgress()
            info(it.message)
            // On success the progress is closed, the server message is shown, and then the screen
            // goes back; activity?. skips going back if the fragment is detached.
            activity?.onBackPressed()
        }
    }) {
        error(it.message)
    }

    override fun getTitleResId(): Int = R.string.fragment_change_password
}
