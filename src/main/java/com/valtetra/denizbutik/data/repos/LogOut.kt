/*
 * Signs the member out by deleting locally stored access, user, favourites and cart data, then
 * clearing session cookies and analytics state.
 */
package com.valtetra.denizbutik.data.repos

import com.valtetra.denizbutik.singleton.Session
import com.valtetra.denizbutik.utils.AnalyticsUtil

internal class LogOut {
    fun run() {
        MemberRepo.userDao.deleteAccess()
        MemberRepo.userDao.deleteUser()
        MemberRepo.userDao.deleteFavourites()
        MemberRepo.userDao.deleteCartProducts()
        Session.clearCookies()
        AnalyticsUtil.onLogout()
    }
}
