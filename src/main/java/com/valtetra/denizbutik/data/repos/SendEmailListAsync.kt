/*
 * Wraps one address in a single-item list and awaits MemberRepo's API send call.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.SendEmailListRequest

internal suspend fun sendEmailListAsync(email: String) =
    MemberRepo.api.sendWishEmailListAsync(SendEmailListRequest(listOf(email))).await()
