/*
 * Sends an FCM token for the user stored in the local database, and returns null without any
 * network call when no user is stored.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.SaveFCMTokenRequest
import com.valtetra.denizbutik.data.models.SaveFCMTokenResponse

suspend fun saveFCMTokenAsync(token: String): SaveFCMTokenResponse? {
    val user = MemberRepo.userDao.getUser() ?: return null
    // The user's eMail is passed as both of the request's last two arguments.
    val request = SaveFCMTokenRequest(token, user.eMail, user.eMail)
    return MemberRepo.api.saveFCMToken(request).await()
}
