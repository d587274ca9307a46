/*
 * Signs in with a Facebook token, logs a login event, stores the API result through setToken, then
 * returns the freshly fetched member.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.MemberModel
import com.valtetra.denizbutik.utils.AnalyticsUtil

suspend fun loginFacebookAsync(fbToken: String): MemberModel? {
    val result = MemberRepo.api.loginFacebook(fbToken).await()
    AnalyticsUtil.logEvent("login")
    MemberRepo.setToken(result)
    return MemberRepo.getUserAsync(true).await()
}
