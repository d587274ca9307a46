/*
 * Robolectric tests of a member's orders and return claims. A signed-in member places a
 * pay-at-the-door order through the repositories, the order is handed to cargo through OrderRepo
 * and, for returns, delivered on the test server. The tests then walk MainActivity's account menu
 * into the order detail and the return claim form. The helpers build this state in a fixed order:
 * cart, order, cargo, delivery, then the claim form with the order picked and per-product mode on.
 * Assertions read the views, the started intents or the repositories afterwards.
 */
package com.valtetra.denizbutik.ui

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.Screens
import com.valtetra.denizbutik.Screens.dialog
import com.valtetra.denizbutik.Screens.settle
import com.valtetra.denizbutik.Screens.tap
import com.valtetra.denizbutik.Screens.withText
import com.valtetra.denizbutik.data.ShopTestEnv
import com.valtetra.denizbutik.data.ShopTestEnv.io
import com.valtetra.denizbutik.data.models.OrderModel
import com.valtetra.denizbutik.data.repos.MemberRepo
import com.valtetra.denizbutik.data.repos.OrderRepo
import com.valtetra.extentionlibrary.format
import com.valtetra.denizbutik.ui.activities.MainActivity
import com.valtetra.denizbutik.ui.activities.OrderDetailActivity
import com.valtetra.denizbutik.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// Tall enough for the whole account menu.
@Config(qualifiers = "h1400dp")
class OrdersTest {

    @Before
    fun signedIn() {
        // Every test begins from a reset session and logs the test member in.
        Screens.reset()
        ShopTestEnv.logIn()
    }

    /** An order of an Oxford shirt in L and two white T-shirts, paid at the door and given to the cargo company. */
    private fun shippedOrder(): OrderModel {
        // Variant 100702 once and variant 101001 twice, which the detail test checks as an Oxford
        // shirt row and a two-unit T-shirt row.
        io { MemberRepo.addToCartAsync(100702).await(); MemberRepo.addToCartAsync(101001, 2).await() }
        val order = ShopTestEnv.orderAtTheDoor()
        io { OrderRepo.setAutoCargo(order.id).await() }
        return order
    }

    /**
     * Tab index 4 is the account screen; the menu row is found by its visible text, so menu is a
     * string resource id, not a view id.
     */
    private fun openAccountMenu(main: MainActivity, menu: Int) {
        Screens.tab(main, 4)
        tap(main.findViewById(R.id.rvAccount), main.getString(menu))
    }

    @Test
    fun orderIsListedWithItsProductsAndShipmentLink() {
        val order = shippedOrder()
        val main = Screens.launch(MainActivity::class.java)
        openAccountMenu(main, R.string.my_orders)
        // Paid at the door: not yet paid, so under the second tab.
        tap(main.findViewById(R.id.viewPager), main.getString(R.string.input_order_no, order.orderCode))

        // Tapping the order row must start OrderDetailActivity; follow fails the test if another
        // activity was started.
        val detail = Screens.follow(main, OrderDetailActivity::class.java)
        settle()
        val rows = detail.findViewById<ViewGroup>(R.id.rvOrderProducts)
        assertEquals(1, withText(rows, "Oxford Gömlek Beyaz").size)
        // single requires exactly one row carrying the T-shirt's name.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.single { withText(it, "Basic Tişört Beyaz").isNotEmpty() }
        // 2 × 199,90 TL = 399,80 TL
        assertEquals("${199.9.format()} TL", row.findViewById<TextView>(R.id.mTxtUnitPrice).text.toString())
        assertEquals("${399.8.format()} TL", row.findViewById<TextView>(R.id.mTxtTotalPrice).text.toString())
        Screens.press(detail.findViewById(R.id.dBtnWhereIsMyShipping))
        // peek leaves the started activity in place for the follow below; getString with !! fails
        // the test on any extra that isn't a string.
        val extras = shadowOf(detail).peekNextStartedActivity().extras!!
        // The extras are searched by value, not key: the tracking URL must end in the order id
        // after TR, so order 57 would give kargo-takip?no=TR57.
        assertTrue(extras.keySet().any { extras.getString(it)!!.endsWith("kargo-takip?no=TR${order.id}") })
        Screens.follow(detail, WebViewActivity::class.java)
    }

    /** Opens the new return claim screen from the account's return list and picks the delivered [order]. */
    private fun claimScreenFor(order: OrderModel): MainActivity {
        // Delivered on the server before the app opens, so the order is offered in the claim
        // form's order list.
        ShopTestEnv.server.deliver(order.id)
        val main = Screens.launch(MainActivity::class.java)
        openAccountMenu(main, R.string.my_return_demands)
        tap(main.findViewById(R.id.rvReturns), main.getString(R.string.new_request))
        Screens.press(main.findViewById(R.id.comboOrderNo))
        // Order entries start with the id followed by " - "; matching that prefix picks this order
        // among several, and single fails if none or more match.
        tap(withText(dialog()) { it.startsWith("${order.id} - ") }.single())
        Screens.press(dialog().findViewById(R.id.txtOk))
        // Product by product rather than the whole order.
        Screens.press(main.findViewById(R.id.dBtnCancelAll))
        return main
    }

    /**
     * Opens the combo with the given view id in the first row of the claim's product list, picks
     * the option by its text and confirms.
     */
    private fun pick(main: MainActivity, combo: Int, text: String) {
        Screens.press(main.findViewById<View>(R.id.rvReturnProducts).findViewById(combo))
        tap(dialog(), text)
        Screens.press(dialog().findViewById(R.id.txtOk))
    }

    @Test
    fun returnClaimIsSavedListedAndShown() {
        val order = shippedOrder()
        val main = claimScreenFor(order)
        // Only the first of the two products is returned.
        Screens.press(main.findViewById(R.id.cBoxSelected))
        pick(main, R.id.comboReturnReason, "Beden uymadı")
        pick(main, R.id.comboReturnType, "İade")
        // Bound again, as when scrolled back to, the row keeps its tick, reason and type.
        val rows = main.findViewById<RecyclerView>(R.id.rvReturnProducts)
        // The Unit payload triggers a partial rebind of row 0; settle lets it run before the row
        // is checked.
        rows.adapter!!.notifyItemChanged(0, Unit)
        settle()
        assertTrue(rows.getChildAt(0).findViewById<CheckBox>(R.id.cBoxSelected).isChecked)
        assertEquals(1, withText(rows, "Beden uymadı").size)
        // Paid at the door: the refund goes to a bank account.
        Screens.type(main.findViewById(R.id.deTxtNameSurname), "Ayşe Yılmaz")
        Screens.type(main.findViewById(R.id.deIBAN), "TR330006100519786457841326")
        Screens.press(main.findViewById(R.id.dBtnSave))
        // Confirming the dialog leaves the claims list on screen, where the new claim is found by
        // its order id.
        tap(dialog(), main.getString(R.string.ok))

        val claims = main.findViewById<View>(R.id.rvReturns)
        tap(withText(claims, order.id.toString()).single())
        // The saved claim's detail holds only the ticked product.
        assertEquals(1, withText(main.findViewById(R.id.rvReturnProducts), "Oxford Gömlek Beyaz").size)
        assertEquals(0, withText(main.findViewById(R.id.rvReturnProducts), "Basic Tişört Beyaz").size)
    }

    @Test
    fun orderWhoseProductsFailToLoadLeavesNoRows() {
        // A second delivered order, made before the one on the form, gives the picker another
        // order to switch to.
        val second = shippedOrder().also { ShopTestEnv.server.deliver(it.id) }
        val main = claimScreenFor(shippedOrder())
        // The session ends, so the second order's products fail to load, and the first order's rows go.
        Screens.reset()
        Screens.press(main.findViewById(R.id.comboOrderNo))
        tap(withText(dialog()) { it.startsWith("${second.id} - ") }.single())
        Screens.press(dialog().findViewById(R.id.txtOk))
        // After the failed load the list has no children and the whole-order button is hidden.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rvReturnProducts).childCount)
        assertFalse(main.findViewById<View>(R.id.dBtnCancelAll).isShown)
    }

    @Test
    fun claimWithNoProductChosenIsRefused() {
        val order = shippedOrder()
        val main = claimScreenFor(order)
        // Saving with no box ticked shows a toast, and the repository check confirms no claim
        // exists for this order.
        Screens.press(main.findViewById(R.id.dBtnSave))
        assertEquals(main.getString(R.string.error_select_at_least_one_product), ShadowToast.getTextOfLatestToast())
        assertTrue(io { MemberRepo.getReturnClaimsAsync().await() }.none { it.orderId == order.id })
    }
}
