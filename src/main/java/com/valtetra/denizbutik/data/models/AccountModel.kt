package com.valtetra.denizbutik.data.models

/**
 * One account menu row; when variable is set, contentResId must hold a placeholder for it.
 */
data class AccountModel(
    val drawableResId: Int,
    val contentResId: Int,
    val variable: String? = null
) : IAccountMenu
