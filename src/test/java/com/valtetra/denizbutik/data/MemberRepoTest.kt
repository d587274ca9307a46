/*
 * Exercises MemberRepo against the shop server: sign-in, token refresh, cart, favourites and error
 * handling. The repos are objects, so the signed-in member, stored access and cookies carry over
 * between tests in one JVM. Tests that need a known starting state set it up themselves, as the
 * favourites and cookie tests do.
 */
package com.valtetra.denizbutik.data

import com.valtetra.denizbutik.data.ShopTestEnv.EMAIL
import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.ShopTestEnv.logIn
import com.valtetra.denizbutik.data.db.daos.UserDao
import com.valtetra.denizbutik.data.helpers.IDException
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.singleton.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberRepoTest {

    @Before
    fun setUp() = ShopTestEnv.start()

    @Test
    fun logInStoresMemberAndAccess() {
        val member = logIn()
        assertEquals(EMAIL, member.eMail)
        assertEquals(EMAIL, MemberRepo.getMember()!!.eMail)
        assertTrue(MemberRepo.isLoggedIn())
    }

    @Test
    fun expiredTokenIsRefreshed() {
        logIn()
        // Takes UserDao from the running Koin container, which is the one the app stores access
        // in, so replacing the row changes what MemberRepo.getAccess returns.
        val userDao = GlobalContext.get().get<UserDao>()
        val old = MemberRepo.getAccess()!!
        userDao.deleteAccess()
        // An expiry of 0 is in the past for any clock, so checkTokenAsync must refresh. The access
        // token should then change while the refresh token stays the same.
        userDao.insertAccess(old.copy(expire = 0))
        io { MemberRepo.checkTokenAsync().await() }
        val new = MemberRepo.getAccess()!!
        assertNotEquals(old.accessToken, new.accessToken)
        assertEquals(old.refreshToken, new.refreshToken)
        assertTrue(new.expire > System.currentTimeMillis())
        // A call that needs authorisation must then succeed with the refreshed token.
        io { MemberRepo.getOrdersAsync().await() }
    }

    @Test
    fun addedVariantIsInCart() {
        logIn()
        io { MemberRepo.addToCartAsync(100101).await() }
        val cart = io { MemberRepo.getCartsAsync().await() }!!
        assertTrue(cart.products.any { it.variantID == 100101 })
        assertTrue(MemberRepo.isInCart(100101))
    }

    @Test
    fun favouriteIsAddedAndRemoved() {
        logIn()
        val product = io { ProductRepo.getProductDetailAsync(1004).await() }
        // The stand-in keeps favourites for the whole run: start from 1004 not being one.
        if (io { MemberRepo.getFavouritesAsync().await() }.any { it.productDetail.productID == 1004 })
            io { MemberRepo.removeFromFavouriteAsync(product).await() }
        io { MemberRepo.addToFavouriteAsync(product).await() }
        assertTrue(MemberRepo.isFavourite(1004))
        assertTrue(io { MemberRepo.getFavouritesAsync().await() }.any { it.productDetail.productID == 1004 })
        io { MemberRepo.removeFromFavouriteAsync(product).await() }
        assertFalse(MemberRepo.isFavourite(1004))
    }

    @Test
    fun wrongPasswordGivesServerMessage() {
        // A 400 from login reaches the caller as an IDException that carries the server's status
        // code and message text unchanged.
        val e = assertThrows(IDException::class.java) { io { MemberRepo.loginAsync(EMAIL, "wrong").await() } }
        assertEquals(400, e.code)
        assertEquals("The user name or password is incorrect.", e.message)
    }

    @Test
    fun unauthorisedCallClearsCookies() {
        // Signing out first makes the orders call unauthorised. The resulting 401 is expected to
        // empty the cookie list kept in Session.
        io { MemberRepo.logOut().join() }
        io { Session.addCookie("visit=abc") }
        assertEquals(listOf("visit=abc"), Session.getCookies())
        val e = assertThrows(IDException::class.java) { io { MemberRepo.getOrdersAsync().await() } }
        assertEquals(401, e.code)
        assertTrue(Session.getCookies().isEmpty())
    }
}
