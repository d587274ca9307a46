/*
 * Logs in with email and password, saves the returned token, then loads the member profile with
 * the flag passed as true and returns it.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.MemberModel

internal class LoginLoader(private val email: String, private val password: String) {

    suspend fun load(): MemberModel {
        val login = MemberRepo.api.login(email, password).await()
        MemberRepo.setToken(login)
        val getMember = MemberRepo.getUserAsync(true).await()
        return getMember
    }
}
