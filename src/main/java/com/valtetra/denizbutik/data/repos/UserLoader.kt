/*
 * Refreshes the signed-in member from the network inside the caller's coroutine scope. The member
 * request and the favourites and cart loads run at the same time. Local favourites and cart rows
 * are cleared first, and the stored user row is then replaced. Analytics are updated, with login
 * events only when shouldLog is set. The returned Deferred completes with the member only after
 * both other loads finish.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.data.models.MemberModel
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.segmentify.segmentifyandroidsdk.model.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class UserLoader {

    fun CoroutineScope.load(shouldLog: Boolean): Deferred<MemberModel> {


        return async {
            val getMemberNet = MemberRepo.api.getMember()
            MemberRepo.userDao.deleteCartProducts()
            MemberRepo.userDao.deleteFavourites()
            val getFavourite = MemberRepo.getFavouritesAsync()
            val getCartProducts = MemberRepo.getCartsAsync()

            val user = getMemberNet.await().model
            MemberRepo.userDao.deleteUser()
            MemberRepo.userDao.insertUser(user)
            AnalyticsUtil.setUser(user)
            if (shouldLog) {
                AnalyticsUtil.logEvent("login")
                SegmentifyManager.sendUserLogin(UserModel().apply {
                    username = user.fullName
                    email = user.eMail
                })
            }
            // These are awaited after the user is saved. If either load fails, the returned
            // Deferred fails too, even though the new user row is already stored.
            getFavourite.await()
            getCartProducts.await()
            user
        }
    }
}
