/*
 * UI tests of price and stock alarms. Each test starts signed in with every alarm of the member
 * deleted. It then drives the product detail and the account lists through Screens, and checks
 * both the server's lists and what the rows show.
 */
package com.valtetra.denizbutik.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.Screens.settle
import com.valtetra.denizbutik.Screens.withText
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.product.ProductDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// Tall enough for the whole account menu.
@Config(qualifiers = "h1400dp")
class AlarmsTest {

    /**
     * Both helpers read the alarm lists straight from the server, so the assertions see what was
     * saved rather than what a screen shows.
     */
    private fun priceAlarms() = io { MemberRepo.getPriceNotificationsAsync().await() }
    private fun stockAlarms() = io { MemberRepo.getStockNotificationsAsync().await() }

    @Before
    fun signedInWithoutAlarms() {
        Screens.reset()
        ShopTestEnv.logIn()
        // Clearing what earlier tests left makes each list start empty, so row 0 below is the
        // alarm this test adds and counts of one hold.
        priceAlarms().forEach { io { MemberRepo.deletePriceNotificationAsync(it.productId, it.variantID).await() } }
        stockAlarms().forEach { io { MemberRepo.deleteStockNotificationAsync(it.productId).await() } }
    }

    /** Opens the account tab's menu entry [menu] and answers the list it shows. */
    private fun openList(main: MainActivity, menu: Int, list: Int): RecyclerView {
        // Tab index 4 is the account tab. The menu row is found by its displayed string, so it is
        // matched whatever the resource text is.
        Screens.tab(main, 4)
        Screens.tap(main.findViewById(R.id.rvAccount), main.getString(menu))
        return main.findViewById(list)
    }

    @Test
    fun priceAlarmFromDetailIsListedAndRemoved() {
        val main = Screens.launch(MainActivity::class.java)
        val detail = Screens.launch(ProductDetailActivity::class.java, ProductDetailActivity.newInstance(main, 1004))
        // Lets the detail load product 1004 before the price alarm button is pressed.
        settle()
        Screens.press(detail.findViewById(R.id.rrvAddPriceAlarm))
        assertEquals(listOf(1004), priceAlarms().map { it.productId })

        val rows = openList(main, R.string.my_price_alarm_list, R.id.rvPriceNotifications)
        assertEquals(1, withText(rows, "Saten Bluz").size)
        Screens.press(rows.getChildAt(0).findViewById(R.id.llDelete))
        assertTrue(priceAlarms().isEmpty())
        // Once the only row is removed, the list shows the not-found text in its place.
        assertEquals(1, withText(rows, main.getString(R.string.not_found_price_notification)).size)
    }

    @Test
    fun stockAlarmIsListedAndRemoved() {
        // Saving one from the detail's out-of-stock size and from a favourites row: CatalogueTest, FavouritesTest.
        io { MemberRepo.saveStockNotificationAsync(1001, 100102).await() }
        val main = Screens.launch(MainActivity::class.java)
        val rows = openList(main, R.string.my_stock_alarm_list, R.id.rvStockNotifications)
        assertEquals(1, withText(rows, "Keten Midi Elbise Bej").size)
        Screens.press(rows.getChildAt(0).findViewById(R.id.llDelete))
        assertTrue(stockAlarms().isEmpty())
        assertEquals(1, withText(rows, main.getString(R.string.not_found_stock_notification)).size)
    }

    @Test
    fun removingAnAlarmThatIsGoneShowsTheErrorAndKeepsTheRow() {
        io { MemberRepo.saveStockNotificationAsync(1001, 100102).await() }
        val main = Screens.launch(MainActivity::class.java)
        val rows = openList(main, R.string.my_stock_alarm_list, R.id.rvStockNotifications)
        // The alarm is deleted on the server after the list is already shown, so the row is still
        // on screen when its own delete call fails.
        io { MemberRepo.deleteStockNotificationAsync(1001).await() }

        Screens.press(rows.getChildAt(0).findViewById(R.id.llDelete))
        // The server's error text is shown as a toast, and the row stays in the list.
        assertEquals("No stock alarm for this product.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, withText(rows, "Keten Midi Elbise Bej").size)
    }
}
