/*
 * Screen that asks for an email and requests a password reset. init and restore both read binding,
 * so getLayout must have run first, or the lateinit throws. The button validates the field, and
 * only a valid email starts the forgot-password call in a coroutine with progress shown. On
 * success the server message is shown and the screen closes; on failure the error message is
 * shown.
 */
package com.valtetra.denizbutik.ui.activities.splash

import android.os.Bundle
import android.view.View
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.ActivityResetPasswordBinding
import com.valtetra.denizbutik.extentions.coroutine
import com.valtetra.denizbutik.extentions.error
import com.valtetra.denizbutik.extentions.info
import com.valtetra.denizbutik.ui.activities.BaseActivity
import com.valtetra.extentionlibrary.visible

class ResetPasswordActivity : BaseActivity() {

    private lateinit var binding: ActivityResetPasswordBinding

    override fun getLayout(): View {
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun init() {
        binding.toolbar.imViewToolbarBack.visible()
        binding.dBtnResetPassword.setOnClickListener {
            if (checkFields())
                forgotPassword()
        }
    }

    /**
     * Re-runs init so the back button and click listener are set again after recreation.
     */
    override fun restore(savedInstanceState: Bundle) {
        init()
    }

    /**
     * Check field validation
     * @return Boolean
     */
    private fun checkFields(): Boolean {
        var hasError = false

        // An empty field and a malformed address mark the field the same way; else-if skips the
        // pattern check when empty.
        if (binding.deTxtEmail.isEmpty()) {
            binding.deTxtEmail.setError()
            hasError = true
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(binding.deTxtEmail.getText()).matches()) {
            binding.deTxtEmail.setError()
            hasError = true
        }

        return !hasError
    }

    /**
     * Forgot password service call
     */
    private fun forgotPassword() = coroutine(showProgress = true, async = {
        val result = api.forgotPassword(
            binding.deTxtEmail.getText()
        ).await()
        info(result.message)
        finish()
    }, onError = {
        error(it.message)
    })

    override fun getTitleResId(): Int = R.string.activity_reset_password
}
