/*
 * Robolectric tests of the favourites feature, run against MainActivity's favourites tab and its
 * product list. Each test starts from a reset session and seeds favourites or stock alarms through
 * the repositories on the io helper. It then presses views and reads the repositories back to
 * check what each press stored. Setup goes through repository calls rather than the UI, so every
 * assertion compares a screen action with the member's stored state and not only with redrawn
 * rows.
 */
package com.valtetra.denizbutik.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.Screens.settle
import com.valtetra.denizbutik.Screens.tab
import com.valtetra.denizbutik.Screens.withText
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.ProductRepo
import com.valtetra.denizbutik.extentions.toProducts
import com.valtetra.denizbutik.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    /**
     * Screens.reset runs before every test, so each starts signed out; tests that need a member
     * call signedInWithoutFavourites.
     */
    @Before
    fun signedOut() = Screens.reset()

    /**
     * Product IDs of the member's current favourites, fetched afresh on each call so assertions
     * see what the latest press saved.
     */
    private fun favourites() = io { MemberRepo.getFavouritesAsync().await() }.map { it.productDetail.productID }

    private fun signedInWithoutFavourites() {
        // Logs in, then removes every existing favourite one at a time, so counts such as exactly
        // one "Saten Bluz" row don't depend on what earlier tests left behind.
        ShopTestEnv.logIn()
        io { MemberRepo.getFavouritesAsync().await() }.forEach { io { MemberRepo.removeFromFavouriteAsync(it.productDetail).await() } }
    }

    /**
     * Looks the list up again on every call instead of holding it.
     */
    private fun rows(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rvMyFavourites)

    @Test
    fun tabListsFavouritesAndTheRowRemoves() {
        // The detail's heart: CatalogueTest.
        signedInWithoutFavourites()
        // Product 1004 is the one the row and tile lookups find by the name "Saten Bluz".
        val product = io { ProductRepo.getProductDetailAsync(1004).await() }
        io { MemberRepo.addToFavouriteAsync(product).await() }
        val main = Screens.launch(MainActivity::class.java)
        // Bottom tab index 2 is the favourites screen that holds rvMyFavourites.
        tab(main, 2)
        assertEquals(1, withText(rows(main), "Saten Bluz").size)
        // The first row's delete view must both drop the row and remove the favourite from the
        // member. With the list then empty, the prompt row for a first favourite takes its place.
        Screens.press(rows(main).getChildAt(0).findViewById(R.id.llDelete))
        assertTrue(withText(rows(main), "Saten Bluz").isEmpty())
        assertTrue(favourites().isEmpty())
        assertEquals(1, withText(rows(main), main.getString(R.string.add_your_first_favourite_item)).size)
    }

    @Test
    fun heartOnATileAddsAndRemoves() {
        signedInWithoutFavourites()
        val main = Screens.launch(MainActivity::class.java)
        // Opens product list 12 directly; settle lets its items load before the tile is searched.
        main.toProducts(12)
        settle()
        val list = main.findViewById<RecyclerView>(R.id.rvProducts)
        // single fails the test if the name is on no tile or on more than one; the containing item
        // view is the tile whose heart is pressed.
        val tile = list.findContainingItemView(withText(list, "Saten Bluz").single())!!
        // The same heart toggles: the first press adds 1004, the second removes it again.
        Screens.press(tile.findViewById(R.id.imViewFavourite))
        assertEquals(listOf(1004), favourites())
        Screens.press(tile.findViewById(R.id.imViewFavourite))
        assertTrue(favourites().isEmpty())
    }

    @Test
    fun rowAddsToBasketAndAsksForAStockAlarm() {
        signedInWithoutFavourites()
        // Clears stock alarms as well, so the assertion below sees only the alarm this test asks
        // for.
        io { MemberRepo.getStockNotificationsAsync().await() }.forEach { io { MemberRepo.deleteStockNotificationAsync(it.productId).await() } }
        val product = io { ProductRepo.getProductDetailAsync(1001).await() }
        io { MemberRepo.addToFavouriteAsync(product).await() }
        val main = Screens.launch(MainActivity::class.java)
        tab(main, 2)
        val row = rows(main).getChildAt(0)

        // Choosing M in the row's size combo and confirming creates a stock alarm for variant
        // 100102 instead of adding to the basket.
        Screens.press(row.findViewById(R.id.comboSize))
        Screens.tap(Screens.dialog(), "M")
        Screens.press(Screens.dialog().findViewById(R.id.btnSelectSize))
        assertEquals(listOf(100102), io { MemberRepo.getStockNotificationsAsync().await() }.map { it.productDetail.variantID })

        // The add-to-basket button opens its own size dialog; choosing S there puts variant 100101
        // in the cart.
        Screens.press(row.findViewById(R.id.dBtnAddToBasket))
        Screens.tap(Screens.dialog(), "S")
        Screens.press(Screens.dialog().findViewById(R.id.btnSelectSize))
        assertTrue(io { MemberRepo.getCartsAsync().await() }!!.products.any { it.variantID == 100101 })
    }

    @Test
    fun guestSeesTheSignInRow() {
        // No login here, so the tab shows the sign-in prompt row rather than the empty-list
        // prompt.
        val main = Screens.launch(MainActivity::class.java)
        tab(main, 2)
        assertEquals(1, withText(rows(main), main.getString(R.string.info_add_your_first_favourite_item_anonymus)).size)
        // A root tab: its title bar names it and offers no way back.
        val bar = Screens.top(main).requireView().findViewById<View>(R.id.toolbar)
        assertEquals(1, withText(bar, main.getString(R.string.fragment_my_favourites)).size)
        assertFalse(bar.findViewById<View>(R.id.imViewToolbarBack).isShown)
    }
}
