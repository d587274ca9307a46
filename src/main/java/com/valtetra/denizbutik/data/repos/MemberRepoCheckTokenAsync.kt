/*
 * Refreshes and saves new tokens only when a refresh token is stored and its expiry, in epoch
 * milliseconds, has passed.
 */
package com.valtetra.denizbutik.data.repos

import java.util.Calendar

suspend fun MemberRepo.checkTokenAsync() {
    val access = userDao.getAccess()
    if (access?.refreshToken != null && access.expire < Calendar.getInstance().timeInMillis) {
        setRefreshToken(api.refreshToken(access.refreshToken).await())
    }
}
