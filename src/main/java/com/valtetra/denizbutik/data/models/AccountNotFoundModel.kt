package com.valtetra.denizbutik.data.models

import com.valtetra.denizbutik.R

/**
 * Shown instead of the account menu when no member is signed in; the button leads to sign-in.
 */
class AccountNotFoundModel(
    override val drawableRes: Int = R.drawable.vector_profile,
    override val titleRes: Int = R.string.not_found_account_title,
    override val descriptionRes: Int = R.string.not_found_account_description,
    override val btnActionRes: Int = R.string.sign_in
) : IAccountMenu, INotFoundModel
